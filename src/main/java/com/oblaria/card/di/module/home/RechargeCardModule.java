/*
 * Binds the recharge card screen for injection: the View passed to the constructor is returned
 * unchanged, and an injected RechargeCardModel is exposed under the RechargeCardContract.Model
 * interface.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.RechargeCardContract;
import com.oblaria.card.mvp.model.home.RechargeCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 通过此类,提供{@link RechargeCardContract.Model}和{@link RechargeCardContract.View}的实例
 */
@dagger.Module
public class RechargeCardModule {
  /**
   * Assigned only in the constructor; provideRechargeCardView returns this same reference each
   * time, including null if null was given.
   */
  private RechargeCardContract.View view;

  /**
   * 构建RechargeCardModule时,将View的实现类传进来,这样就可以提供View的实例
   */
  public RechargeCardModule(RechargeCardContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  RechargeCardContract.View provideRechargeCardView() {
    return this.view;
  }


  @ActivityScope
  @Provides
  RechargeCardContract.Model provideRechargeCardModel(RechargeCardModel model) {
    return model;
  }
}

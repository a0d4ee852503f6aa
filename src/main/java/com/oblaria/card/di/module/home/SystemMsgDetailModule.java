/*
 * Binds the system message detail screen for injection. The View supplied at construction is
 * handed back as is, and the injected SystemMsgDetailModel is provided as
 * SystemMsgDetailContract.Model.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.SystemMsgDetailContract;
import com.oblaria.card.mvp.model.home.SystemMsgDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 通过此类,提供{@link SystemMsgDetailContract.Model}和{@link SystemMsgDetailContract.View}的实例
 */
@dagger.Module
public class SystemMsgDetailModule {
  /**
   * Set only by the constructor; provideSystemMsgDetailView returns this exact reference on every
   * call, so all consumers share one View, or null if null was passed.
   */
  private SystemMsgDetailContract.View view;

  /**
   * 构建SystemMsgDetailModule时,将View的实现类传进来,这样就可以提供View的实例
   */
  public SystemMsgDetailModule(SystemMsgDetailContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  SystemMsgDetailContract.View provideSystemMsgDetailView() {
    return this.view;
  }


  @ActivityScope
  @Provides
  SystemMsgDetailContract.Model provideSystemMsgDetailModel(SystemMsgDetailModel model) {
    return model;
  }
}

/*
 * Binds the crash-back deposit screen for injection. The View given at construction is returned as
 * is, and the injected CrashBackDepositModel is exposed under the CrashBackDepositContract.Model
 * interface.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.CrashBackDepositContract;
import com.oblaria.card.mvp.model.home.CrashBackDepositModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 通过此类,提供{@link CrashBackDepositContract.Model}和{@link CrashBackDepositContract.View}的实例
 */
@dagger.Module
public class CrashBackDepositModule {
  /**
   * Assigned only in the constructor. provideCrashBackDepositView hands out this exact reference
   * each time, so every consumer shares one View object.
   */
  private CrashBackDepositContract.View view;

  /**
   * 构建CrashBackDepositModule时,将View的实现类传进来,这样就可以提供View的实例
   */
  public CrashBackDepositModule(CrashBackDepositContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  CrashBackDepositContract.View provideCrashBackDepositView() {
    return this.view;
  }


  @ActivityScope
  @Provides
  CrashBackDepositContract.Model provideCrashBackDepositModel(CrashBackDepositModel model) {
    return model;
  }
}

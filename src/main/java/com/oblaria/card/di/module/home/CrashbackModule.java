/*
 * Binds the crashback screen for injection: the constructor's View is handed back unchanged, and
 * an injected CrashbackModel is provided as CrashbackContract.Model.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.CrashbackContract;
import com.oblaria.card.mvp.model.home.CrashbackModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 通过此类,提供{@link CrashbackContract.Model}和{@link CrashbackContract.View}的实例
 */
@dagger.Module
public class CrashbackModule {
  /**
   * Set once by the constructor; provideCrashbackView returns this same reference on every call,
   * null included.
   */
  private CrashbackContract.View view;

  /**
   * 构建CrashbackModule时,将View的实现类传进来,这样就可以提供View的实例
   */
  public CrashbackModule(CrashbackContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  CrashbackContract.View provideCrashbackView() {
    return this.view;
  }


  @ActivityScope
  @Provides
  CrashbackContract.Model provideCrashbackModel(CrashbackModel model) {
    return model;
  }
}

/*
 * Binds the system message screen for injection: the constructor's View is handed back unchanged,
 * and an injected SystemMsgModel is exposed as SystemMsgContract.Model.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.SystemMsgContract;
import com.oblaria.card.mvp.model.home.SystemMsgModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 通过此类,提供{@link SystemMsgContract.Model}和{@link SystemMsgContract.View}的实例
 */
@dagger.Module
public class SystemMsgModule {
  /**
   * Assigned once by the constructor; provideSystemMsgView returns this same reference every time,
   * null included.
   */
  private SystemMsgContract.View view;

  /**
   * 构建SystemMsgModule时,将View的实现类传进来,这样就可以提供View的实例
   */
  public SystemMsgModule(SystemMsgContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  SystemMsgContract.View provideSystemMsgView() {
    return this.view;
  }


  @ActivityScope
  @Provides
  SystemMsgContract.Model provideSystemMsgModel(SystemMsgModel model) {
    return model;
  }
}

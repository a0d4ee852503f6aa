/*
 * Binds the cloud card screen for injection: the View given to the constructor is handed back
 * unchanged, and an injected CloudCardModel is exposed as CloudCardContract.Model.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.CloudCardContract;
import com.oblaria.card.mvp.model.home.CloudCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 通过此类,提供{@link CloudCardContract.Model}和{@link CloudCardContract.View}的实例
 */
@dagger.Module
public class CloudCardModule {
  /**
   * Set once by the constructor. provideCloudCardView returns this same reference on every call,
   * and returns null if null was passed in.
   */
  private CloudCardContract.View view;

  /**
   * 构建CloudCardModule时,将View的实现类传进来,这样就可以提供View的实例
   */
  public CloudCardModule(CloudCardContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  CloudCardContract.View provideCloudCardView() {
    return this.view;
  }


  @ActivityScope
  @Provides
  CloudCardContract.Model provideCloudCardModel(CloudCardModel model) {
    return model;
  }
}

/*
 * Supplies WithdrawPresenter objects to Dagger's graph. It keeps a member injector and six
 * providers given at construction. On each get it reads every provider once, calls the presenter
 * constructor with those values in a fixed order, and runs member injection on the result before
 * returning it. create is the static way to obtain such a factory.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.WithdrawContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  /**
   * Completes each presenter after construction, so anything it sets is unavailable while the
   * presenter constructor runs.
   */
  private final MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector;

  /**
   * Asked for a model on every get; sharing between presenters depends on the provider's scope.
   */
  private final Provider<WithdrawContract.Model> modelProvider;

  private final Provider<WithdrawContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WithdrawPresenter_Factory(
      MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector,
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Enforced only with JVM assertions on; otherwise a null is accepted here and surfaces on the
    // first get.
    assert withdrawPresenterMembersInjector != null;
    this.withdrawPresenterMembersInjector = withdrawPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // Each call yields a new presenter, so two calls give two objects, each with its own view
    // reference and injected dependencies.
    return MembersInjectors.injectMembers(
        withdrawPresenterMembersInjector,
        new WithdrawPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same effect as the constructor, returned as the Factory interface.
   */
  public static Factory<WithdrawPresenter> create(
      MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector,
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WithdrawPresenter_Factory(
        withdrawPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

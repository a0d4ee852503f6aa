/*
 * Produces CloudCardPresenter objects for dependency injection. The stored members injector and
 * six providers are set once by the constructor or by the static create method. On each get(),
 * every provider is asked for a value, the values go to CloudCardPresenter's constructor in
 * declaration order, and the new object then passes through the members injector before it is
 * returned. No presenter is reused between calls.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.CloudCardContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudCardPresenter_Factory implements Factory<CloudCardPresenter> {
  /**
   * Finishes the presenter after construction by injecting any annotated members; injectMembers
   * returns the same object it was given.
   */
  private final MembersInjector<CloudCardPresenter> cloudCardPresenterMembersInjector;

  private final Provider<CloudCardContract.Model> modelProvider;

  private final Provider<CloudCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CloudCardPresenter_Factory(
      MembersInjector<CloudCardPresenter> cloudCardPresenterMembersInjector,
      Provider<CloudCardContract.Model> modelProvider,
      Provider<CloudCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assert statements are skipped unless assertions are enabled, so these checks catch a null
    // argument only in that mode; otherwise the failure appears on the first get().
    assert cloudCardPresenterMembersInjector != null;
    this.cloudCardPresenterMembersInjector = cloudCardPresenterMembersInjector;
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
  public CloudCardPresenter get() {
    // Arguments are evaluated left to right, so the model provider is called first and the app
    // manager provider last; any exception from a provider ends the call before a presenter
    // exists.
    return MembersInjectors.injectMembers(
        cloudCardPresenterMembersInjector,
        new CloudCardPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<CloudCardPresenter> create(
      MembersInjector<CloudCardPresenter> cloudCardPresenterMembersInjector,
      Provider<CloudCardContract.Model> modelProvider,
      Provider<CloudCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CloudCardPresenter_Factory(
        cloudCardPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

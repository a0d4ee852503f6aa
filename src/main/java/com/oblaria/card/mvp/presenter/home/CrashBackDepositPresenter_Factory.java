/*
 * Builds CrashBackDepositPresenter instances from injected providers. Construction, directly or
 * through the static create method, stores one MembersInjector and six Providers. Every get()
 * pulls a model, view, error handler, application, image loader and app manager, constructs the
 * presenter from them, and runs member injection on the result before returning it. Because
 * nothing is cached, each call queries all providers again and yields a distinct presenter.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.CrashBackDepositContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CrashBackDepositPresenter_Factory implements Factory<CrashBackDepositPresenter> {
  /**
   * Used only inside get(), after the presenter is constructed, to inject any of its annotated
   * fields or methods.
   */
  private final MembersInjector<CrashBackDepositPresenter> crashBackDepositPresenterMembersInjector;

  private final Provider<CrashBackDepositContract.Model> modelProvider;

  private final Provider<CrashBackDepositContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CrashBackDepositPresenter_Factory(
      MembersInjector<CrashBackDepositPresenter> crashBackDepositPresenterMembersInjector,
      Provider<CrashBackDepositContract.Model> modelProvider,
      Provider<CrashBackDepositContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // When assertions are disabled these lines have no effect and a null is stored as given; the
    // first get() then throws a NullPointerException on that field.
    assert crashBackDepositPresenterMembersInjector != null;
    this.crashBackDepositPresenterMembersInjector = crashBackDepositPresenterMembersInjector;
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
  public CrashBackDepositPresenter get() {
    // The six values are requested in the order of the constructor parameters; whatever any
    // provider returns, including a null, goes straight to the presenter, and the injected
    // instance is returned.
    return MembersInjectors.injectMembers(
        crashBackDepositPresenterMembersInjector,
        new CrashBackDepositPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static form of the constructor, taking the same seven arguments in the same order and
   * returning a new factory each time.
   */
  public static Factory<CrashBackDepositPresenter> create(
      MembersInjector<CrashBackDepositPresenter> crashBackDepositPresenterMembersInjector,
      Provider<CrashBackDepositContract.Model> modelProvider,
      Provider<CrashBackDepositContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CrashBackDepositPresenter_Factory(
        crashBackDepositPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

/*
 * Builds InitUserInfoPresenter instances for Dagger. The constructor stores one members injector
 * and six providers. Each get() call pulls a value from every provider, passes them to the
 * presenter constructor in the same order, then runs the members injector on the new object before
 * returning it. The static create method only forwards its arguments to the constructor.
 */
package com.oblaria.card.mvp.presenter.guide;

import android.app.Application;

import com.oblaria.card.mvp.contract.guide.InitUserInfoContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InitUserInfoPresenter_Factory implements Factory<InitUserInfoPresenter> {
  /**
   * Applied after construction in get(), so anything it injects is not yet set while the presenter
   * constructor runs.
   */
  private final MembersInjector<InitUserInfoPresenter> initUserInfoPresenterMembersInjector;

  private final Provider<InitUserInfoContract.Model> modelProvider;

  private final Provider<InitUserInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Every argument must be non-null, but the assert checks run only when Java assertions are
   * enabled; otherwise a null provider is stored and fails later with a NullPointerException
   * inside get().
   */
  public InitUserInfoPresenter_Factory(
      MembersInjector<InitUserInfoPresenter> initUserInfoPresenterMembersInjector,
      Provider<InitUserInfoContract.Model> modelProvider,
      Provider<InitUserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert initUserInfoPresenterMembersInjector != null;
    this.initUserInfoPresenterMembersInjector = initUserInfoPresenterMembersInjector;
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
  public InitUserInfoPresenter get() {
    // Builds a new presenter on every call, and Java evaluates the provider calls left to right.
    // Whether two calls share the same model, view or handler objects depends on how those
    // providers are scoped.
    return MembersInjectors.injectMembers(
        initUserInfoPresenterMembersInjector,
        new InitUserInfoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<InitUserInfoPresenter> create(
      MembersInjector<InitUserInfoPresenter> initUserInfoPresenterMembersInjector,
      Provider<InitUserInfoContract.Model> modelProvider,
      Provider<InitUserInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InitUserInfoPresenter_Factory(
        initUserInfoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

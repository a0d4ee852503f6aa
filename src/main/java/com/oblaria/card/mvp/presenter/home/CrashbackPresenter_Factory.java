/*
 * Builds CrashbackPresenter instances for Dagger. It keeps one provider for each constructor
 * argument. On each get() it asks every provider for a value, constructs a new presenter, and
 * passes it through the members injector before returning it. The static create method builds the
 * factory with the same arguments as the constructor.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.CrashbackContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CrashbackPresenter_Factory implements Factory<CrashbackPresenter> {
  /**
   * Applied to each new presenter after construction to fill any fields or methods marked for
   * injection.
   */
  private final MembersInjector<CrashbackPresenter> crashbackPresenterMembersInjector;

  private final Provider<CrashbackContract.Model> modelProvider;

  private final Provider<CrashbackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CrashbackPresenter_Factory(
      MembersInjector<CrashbackPresenter> crashbackPresenterMembersInjector,
      Provider<CrashbackContract.Model> modelProvider,
      Provider<CrashbackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException in get().
    assert crashbackPresenterMembersInjector != null;
    this.crashbackPresenterMembersInjector = crashbackPresenterMembersInjector;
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
  public CrashbackPresenter get() {
    // No caching here: each call builds a new presenter from fresh provider values, with the
    // arguments in constructor order.
    return MembersInjectors.injectMembers(
        crashbackPresenterMembersInjector,
        new CrashbackPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same seven arguments in the same order.
   */
  public static Factory<CrashbackPresenter> create(
      MembersInjector<CrashbackPresenter> crashbackPresenterMembersInjector,
      Provider<CrashbackContract.Model> modelProvider,
      Provider<CrashbackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CrashbackPresenter_Factory(
        crashbackPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

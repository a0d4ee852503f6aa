/*
 * Builds BybusRecordPresenter instances for dependency injection. Six providers supply the
 * constructor arguments, and a members injector completes each new presenter before it is
 * returned. The static create method is a shortcut for the constructor that hands the object back
 * typed as a Factory.
 */
package com.oblaria.card.mvp.presenter.bycar;

import android.app.Application;

import com.oblaria.card.mvp.contract.bycar.BybusRecordContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BybusRecordPresenter_Factory implements Factory<BybusRecordPresenter> {
  /**
   * Runs on every presenter after construction, so any fields or methods marked for injection are
   * filled before the caller receives the object.
   */
  private final MembersInjector<BybusRecordPresenter> bybusRecordPresenterMembersInjector;

  private final Provider<BybusRecordContract.Model> modelProvider;

  private final Provider<BybusRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BybusRecordPresenter_Factory(
      MembersInjector<BybusRecordPresenter> bybusRecordPresenterMembersInjector,
      Provider<BybusRecordContract.Model> modelProvider,
      Provider<BybusRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled. Without them a null provider is
    // stored and only fails with a NullPointerException once get() calls it.
    assert bybusRecordPresenterMembersInjector != null;
    this.bybusRecordPresenterMembersInjector = bybusRecordPresenterMembersInjector;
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
  public BybusRecordPresenter get() {
    // Each call asks every provider for a value and constructs a fresh presenter; the factory
    // caches nothing. The argument order must match the presenter constructor: model, view, error
    // handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        bybusRecordPresenterMembersInjector,
        new BybusRecordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments in the same order as the constructor and only forwards them.
   */
  public static Factory<BybusRecordPresenter> create(
      MembersInjector<BybusRecordPresenter> bybusRecordPresenterMembersInjector,
      Provider<BybusRecordContract.Model> modelProvider,
      Provider<BybusRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BybusRecordPresenter_Factory(
        bybusRecordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

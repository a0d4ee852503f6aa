/*
 * Builds HomePresenter instances for Dagger. Each get() call asks every Provider for a value,
 * passes the values to a new HomePresenter in constructor order, then runs the members injector on
 * it before returning it. The factory keeps no instance, so every get() returns a new presenter.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.HomeContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory for creating HomePresenter objects.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Runs field and method injection on each presenter after it is constructed.
   */
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The asserts reject null arguments only when Java assertions are enabled; otherwise the values
   * are stored as given.
   */
  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert homePresenterMembersInjector != null;
    this.homePresenterMembersInjector = homePresenterMembersInjector;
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
  public HomePresenter get() {
    // Providers are read in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that takes the same arguments, in the same order, as the constructor and
   * returns a new factory.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenter_Factory(
        homePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

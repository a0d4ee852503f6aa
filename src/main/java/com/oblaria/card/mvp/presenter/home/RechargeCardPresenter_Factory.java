/*
 * Dagger factory for RechargeCardPresenter. It holds one Provider per constructor argument plus a
 * members injector. On every get() it reads each Provider, constructs a new presenter with those
 * values, and then runs the members injector on it before returning it. The factory caches
 * nothing, so repeated get() calls return separate instances.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.RechargeCardContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory for creating RechargeCardPresenter objects.
 */
public final class RechargeCardPresenter_Factory implements Factory<RechargeCardPresenter> {
  /**
   * Runs field and method injection on each new presenter after the constructor returns.
   */
  private final MembersInjector<RechargeCardPresenter> rechargeCardPresenterMembersInjector;

  private final Provider<RechargeCardContract.Model> modelProvider;

  private final Provider<RechargeCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Each argument is checked with assert, which takes effect only when Java assertions are
   * enabled; the values are then stored unchanged for use in get().
   */
  public RechargeCardPresenter_Factory(
      MembersInjector<RechargeCardPresenter> rechargeCardPresenterMembersInjector,
      Provider<RechargeCardContract.Model> modelProvider,
      Provider<RechargeCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert rechargeCardPresenterMembersInjector != null;
    this.rechargeCardPresenterMembersInjector = rechargeCardPresenterMembersInjector;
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
  public RechargeCardPresenter get() {
    // Provider values are taken in the presenter constructor's order (model, view, error handler,
    // application, image loader, app manager), and each call to get() reads every Provider again.
    return MembersInjectors.injectMembers(
        rechargeCardPresenterMembersInjector,
        new RechargeCardPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor; it returns
   * a new factory.
   */
  public static Factory<RechargeCardPresenter> create(
      MembersInjector<RechargeCardPresenter> rechargeCardPresenterMembersInjector,
      Provider<RechargeCardContract.Model> modelProvider,
      Provider<RechargeCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RechargeCardPresenter_Factory(
        rechargeCardPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

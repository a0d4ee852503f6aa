/*
 * Creates SystemMsgPresenter objects on request for Dagger. The constructor only stores a member
 * injector and six providers. Each get call asks every provider for a value, builds a fresh
 * presenter from them, and then lets the member injector finish it. The static create method
 * builds a factory from the same arguments.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.SystemMsgContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMsgPresenter_Factory implements Factory<SystemMsgPresenter> {
  /**
   * Runs after construction on each presenter returned by get, so members it sets are not
   * available inside the presenter constructor.
   */
  private final MembersInjector<SystemMsgPresenter> systemMsgPresenterMembersInjector;

  /**
   * Read on every get call; whether different presenters share one model depends on the provider's
   * scoping.
   */
  private final Provider<SystemMsgContract.Model> modelProvider;

  private final Provider<SystemMsgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemMsgPresenter_Factory(
      MembersInjector<SystemMsgPresenter> systemMsgPresenterMembersInjector,
      Provider<SystemMsgContract.Model> modelProvider,
      Provider<SystemMsgContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only when assertions are enabled; with them off, a null provider is kept and fails
    // on the first get.
    assert systemMsgPresenterMembersInjector != null;
    this.systemMsgPresenterMembersInjector = systemMsgPresenterMembersInjector;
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
  public SystemMsgPresenter get() {
    // A new presenter is built on every call, so any page counter inside starts again from its
    // initial value for each instance.
    return MembersInjectors.injectMembers(
        systemMsgPresenterMembersInjector,
        new SystemMsgPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shorthand for the constructor, typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<SystemMsgPresenter> create(
      MembersInjector<SystemMsgPresenter> systemMsgPresenterMembersInjector,
      Provider<SystemMsgContract.Model> modelProvider,
      Provider<SystemMsgContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SystemMsgPresenter_Factory(
        systemMsgPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

/*
 * Produces AccountRechargePresenter objects for Dagger. get() asks each of the six providers for a
 * value and builds a new presenter from them in constructor order. It then lets the stored members
 * injector fill the presenter's injected members before returning it. create is a static shortcut
 * to the constructor with the same arguments.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.AccountRechargeContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountRechargePresenter_Factory implements Factory<AccountRechargePresenter> {
  /**
   * Used after construction, so members it injects are unavailable inside the presenter
   * constructor.
   */
  private final MembersInjector<AccountRechargePresenter> accountRechargePresenterMembersInjector;

  private final Provider<AccountRechargeContract.Model> modelProvider;

  private final Provider<AccountRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Every argument is required, but the asserts catch a null only when assertions are enabled;
   * otherwise the failure moves to the first get() call.
   */
  public AccountRechargePresenter_Factory(
      MembersInjector<AccountRechargePresenter> accountRechargePresenterMembersInjector,
      Provider<AccountRechargeContract.Model> modelProvider,
      Provider<AccountRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert accountRechargePresenterMembersInjector != null;
    this.accountRechargePresenterMembersInjector = accountRechargePresenterMembersInjector;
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
  public AccountRechargePresenter get() {
    // Each call returns a distinct presenter. Because AccountRechargePresenter creates its Handler
    // during construction, that Handler is bound to the Looper of the thread calling get(), and a
    // thread without a Looper would make construction throw.
    return MembersInjectors.injectMembers(
        accountRechargePresenterMembersInjector,
        new AccountRechargePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same contract as the constructor: seven non-null arguments, stored unchanged.
   */
  public static Factory<AccountRechargePresenter> create(
      MembersInjector<AccountRechargePresenter> accountRechargePresenterMembersInjector,
      Provider<AccountRechargeContract.Model> modelProvider,
      Provider<AccountRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountRechargePresenter_Factory(
        accountRechargePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

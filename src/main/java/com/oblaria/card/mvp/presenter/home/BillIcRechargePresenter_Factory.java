/*
 * Provides BillIcRechargePresenter objects through Dagger's Factory contract. Construction, or the
 * static create method, keeps a members injector and six providers. Each get() evaluates the
 * providers in constructor order: model, view, error handler, application, image loader, app
 * manager. It creates the presenter, runs the members injector on it and returns that same object.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.BillIcRechargeContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillIcRechargePresenter_Factory implements Factory<BillIcRechargePresenter> {
  /**
   * Used only after the constructor call, so injected members are added to a presenter that
   * already has its model and view.
   */
  private final MembersInjector<BillIcRechargePresenter> billIcRechargePresenterMembersInjector;

  /**
   * Each provider is queried on every get(). Whether it hands back a shared or a new object is
   * decided by the provider, not by this factory.
   */
  private final Provider<BillIcRechargeContract.Model> modelProvider;

  private final Provider<BillIcRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BillIcRechargePresenter_Factory(
      MembersInjector<BillIcRechargePresenter> billIcRechargePresenterMembersInjector,
      Provider<BillIcRechargeContract.Model> modelProvider,
      Provider<BillIcRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Enforced only when the runtime enables assertions. If they are off, a null is stored and the
    // failure moves to get().
    assert billIcRechargePresenterMembersInjector != null;
    this.billIcRechargePresenterMembersInjector = billIcRechargePresenterMembersInjector;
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
  public BillIcRechargePresenter get() {
    // Arguments must stay in the constructor's parameter order. injectMembers hands back the same
    // instance, so the caller receives the presenter built here, which is new on every call.
    return MembersInjectors.injectMembers(
        billIcRechargePresenterMembersInjector,
        new BillIcRechargePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory typed as the Factory interface, with the same effect as the constructor.
   */
  public static Factory<BillIcRechargePresenter> create(
      MembersInjector<BillIcRechargePresenter> billIcRechargePresenterMembersInjector,
      Provider<BillIcRechargeContract.Model> modelProvider,
      Provider<BillIcRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BillIcRechargePresenter_Factory(
        billIcRechargePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

/*
 * Creates BillByBusRecordPresenter instances on demand for Dagger. The factory holds a members
 * injector and six providers that it receives through create or the constructor. get() reads each
 * provider once and constructs the presenter with the model, view, error handler, application,
 * image loader and app manager. It then passes that presenter through the members injector and
 * returns it.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.BillByBusRecordContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillByBusRecordPresenter_Factory implements Factory<BillByBusRecordPresenter> {
  /**
   * Completes injection after the constructor has run, and works on the same object that get()
   * returns.
   */
  private final MembersInjector<BillByBusRecordPresenter> billByBusRecordPresenterMembersInjector;

  /**
   * Stored as Provider, not as values, so each get() fetches current dependencies according to
   * that provider's scope.
   */
  private final Provider<BillByBusRecordContract.Model> modelProvider;

  private final Provider<BillByBusRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BillByBusRecordPresenter_Factory(
      MembersInjector<BillByBusRecordPresenter> billByBusRecordPresenterMembersInjector,
      Provider<BillByBusRecordContract.Model> modelProvider,
      Provider<BillByBusRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks only fire with assertions enabled. Without them, a null provider is accepted
    // here and only throws when get() calls it.
    assert billByBusRecordPresenterMembersInjector != null;
    this.billByBusRecordPresenterMembersInjector = billByBusRecordPresenterMembersInjector;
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
  public BillByBusRecordPresenter get() {
    // The constructor arguments follow the presenter's parameter order. No instance is reused, so
    // two get() calls give two distinct presenters.
    return MembersInjectors.injectMembers(
        billByBusRecordPresenterMembersInjector,
        new BillByBusRecordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as calling the constructor, but it exposes only the Factory type to the caller.
   */
  public static Factory<BillByBusRecordPresenter> create(
      MembersInjector<BillByBusRecordPresenter> billByBusRecordPresenterMembersInjector,
      Provider<BillByBusRecordContract.Model> modelProvider,
      Provider<BillByBusRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BillByBusRecordPresenter_Factory(
        billByBusRecordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

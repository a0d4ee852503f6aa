/*
 * Supplies BillAccountRechargePresenter instances through Dagger's Factory interface. The static
 * create method or the constructor captures a members injector together with six providers. On
 * each get(), the factory pulls the model, view, error handler, application, image loader and app
 * manager, in that order, from their providers. It builds the presenter from them and then applies
 * member injection to the result.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.BillAccountRechargeContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillAccountRechargePresenter_Factory implements Factory<BillAccountRechargePresenter> {
  /**
   * Applied last in get(), to an instance whose constructor has already finished.
   */
  private final MembersInjector<BillAccountRechargePresenter> billAccountRechargePresenterMembersInjector;

  /**
   * Each provider is queried again on every get() call, so values are not fixed when the factory
   * is created.
   */
  private final Provider<BillAccountRechargeContract.Model> modelProvider;

  private final Provider<BillAccountRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BillAccountRechargePresenter_Factory(
      MembersInjector<BillAccountRechargePresenter> billAccountRechargePresenterMembersInjector,
      Provider<BillAccountRechargeContract.Model> modelProvider,
      Provider<BillAccountRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only when assertions are enabled. When they are off, a null passes through here and
    // surfaces as a NullPointerException on the first get().
    assert billAccountRechargePresenterMembersInjector != null;
    this.billAccountRechargePresenterMembersInjector = billAccountRechargePresenterMembersInjector;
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
  public BillAccountRechargePresenter get() {
    // The argument order must match the presenter constructor exactly. injectMembers returns the
    // instance it was given, and each call creates a fresh presenter.
    return MembersInjectors.injectMembers(
        billAccountRechargePresenterMembersInjector,
        new BillAccountRechargePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Convenience creator that returns the factory typed as the Factory interface. It behaves
   * exactly like the public constructor.
   */
  public static Factory<BillAccountRechargePresenter> create(
      MembersInjector<BillAccountRechargePresenter> billAccountRechargePresenterMembersInjector,
      Provider<BillAccountRechargeContract.Model> modelProvider,
      Provider<BillAccountRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BillAccountRechargePresenter_Factory(
        billAccountRechargePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

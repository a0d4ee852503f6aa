/*
 * Creates BillIcResumePresenter objects on demand: a MembersInjector and six Providers are stored
 * at construction, and each get() call pulls one value from every provider, passes them to the
 * presenter's constructor, and then runs the members injector on the new object before returning
 * it. The static create method and the public constructor do the same thing. Nothing is cached, so
 * every get() builds a fresh presenter and queries all six providers again.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.BillIcResumeContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillIcResumePresenter_Factory implements Factory<BillIcResumePresenter> {
  /**
   * Applied after construction to fill any injected fields or methods of the presenter, on top of
   * the six values the constructor already takes.
   */
  private final MembersInjector<BillIcResumePresenter> billIcResumePresenterMembersInjector;

  private final Provider<BillIcResumeContract.Model> modelProvider;

  private final Provider<BillIcResumeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BillIcResumePresenter_Factory(
      MembersInjector<BillIcResumePresenter> billIcResumePresenterMembersInjector,
      Provider<BillIcResumeContract.Model> modelProvider,
      Provider<BillIcResumeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only run when assertions are enabled in the runtime; otherwise a null argument
    // is stored unchecked and only fails with a NullPointerException on the first get().
    assert billIcResumePresenterMembersInjector != null;
    this.billIcResumePresenterMembersInjector = billIcResumePresenterMembersInjector;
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
  public BillIcResumePresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order: model,
    // view, error handler, application, image loader, app manager; injectMembers then receives the
    // built instance and returns it.
    return MembersInjectors.injectMembers(
        billIcResumePresenterMembersInjector,
        new BillIcResumePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<BillIcResumePresenter> create(
      MembersInjector<BillIcResumePresenter> billIcResumePresenterMembersInjector,
      Provider<BillIcResumeContract.Model> modelProvider,
      Provider<BillIcResumeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BillIcResumePresenter_Factory(
        billIcResumePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

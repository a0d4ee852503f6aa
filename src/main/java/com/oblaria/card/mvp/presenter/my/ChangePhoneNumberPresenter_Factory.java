/*
 * Creates ChangePhoneNumberPresenter instances through Dagger. It keeps a MembersInjector and six
 * Providers matching the presenter's constructor. Each get() reads all six providers, builds a new
 * presenter in constructor order, runs member injection on it and returns it. The static create()
 * builds the factory from the same seven arguments.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Application;

import com.oblaria.card.mvp.contract.my.ChangePhoneNumberContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePhoneNumberPresenter_Factory implements Factory<ChangePhoneNumberPresenter> {
  /**
   * Used after the presenter is constructed, injecting any members not covered by constructor
   * parameters.
   */
  private final MembersInjector<ChangePhoneNumberPresenter> changePhoneNumberPresenterMembersInjector;

  private final Provider<ChangePhoneNumberContract.Model> modelProvider;

  private final Provider<ChangePhoneNumberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nulls are rejected only when Java assertions are enabled; otherwise a null is stored and
   * surfaces on the first get().
   */
  public ChangePhoneNumberPresenter_Factory(
      MembersInjector<ChangePhoneNumberPresenter> changePhoneNumberPresenterMembersInjector,
      Provider<ChangePhoneNumberContract.Model> modelProvider,
      Provider<ChangePhoneNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert changePhoneNumberPresenterMembersInjector != null;
    this.changePhoneNumberPresenterMembersInjector = changePhoneNumberPresenterMembersInjector;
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
  public ChangePhoneNumberPresenter get() {
    // The provider reads follow the presenter's @Inject constructor order: model, rootView,
    // handler, application, imageLoader, appManager. Reordering them would pass values to the
    // wrong parameters or fail to compile. A new instance is returned on every call.
    return MembersInjectors.injectMembers(
        changePhoneNumberPresenterMembersInjector,
        new ChangePhoneNumberPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut returning the constructor's result through the Factory interface.
   */
  public static Factory<ChangePhoneNumberPresenter> create(
      MembersInjector<ChangePhoneNumberPresenter> changePhoneNumberPresenterMembersInjector,
      Provider<ChangePhoneNumberContract.Model> modelProvider,
      Provider<ChangePhoneNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePhoneNumberPresenter_Factory(
        changePhoneNumberPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

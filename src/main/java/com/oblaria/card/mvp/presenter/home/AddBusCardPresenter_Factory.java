/*
 * Creates AddBusCardPresenter objects on demand. The constructor keeps a members injector plus
 * providers for the model, view, error handler, application, image loader and app manager. Each
 * get() call draws one value from each provider, constructs the presenter, and runs the injector
 * on it before returning. create mirrors the constructor as a static method.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.AddBusCardContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBusCardPresenter_Factory implements Factory<AddBusCardPresenter> {
  /**
   * Applied to each presenter only after its constructor has finished.
   */
  private final MembersInjector<AddBusCardPresenter> addBusCardPresenterMembersInjector;

  private final Provider<AddBusCardContract.Model> modelProvider;

  private final Provider<AddBusCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Arguments are stored as given. The null checks are Java asserts, so with assertions disabled a
   * null slips through and fails at get().
   */
  public AddBusCardPresenter_Factory(
      MembersInjector<AddBusCardPresenter> addBusCardPresenterMembersInjector,
      Provider<AddBusCardContract.Model> modelProvider,
      Provider<AddBusCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert addBusCardPresenterMembersInjector != null;
    this.addBusCardPresenterMembersInjector = addBusCardPresenterMembersInjector;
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
  public AddBusCardPresenter get() {
    // The presenter constructor runs first and the injector second, so the returned object has
    // both its constructor and member dependencies set. No instance is reused between calls.
    return MembersInjectors.injectMembers(
        addBusCardPresenterMembersInjector,
        new AddBusCardPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no checks of its own.
   */
  public static Factory<AddBusCardPresenter> create(
      MembersInjector<AddBusCardPresenter> addBusCardPresenterMembersInjector,
      Provider<AddBusCardContract.Model> modelProvider,
      Provider<AddBusCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddBusCardPresenter_Factory(
        addBusCardPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

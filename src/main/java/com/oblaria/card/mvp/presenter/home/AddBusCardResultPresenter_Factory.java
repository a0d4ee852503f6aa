/*
 * Builds AddBusCardResultPresenter objects for Dagger. create stores one members injector and six
 * providers. Each get() takes one value from every provider and passes them to the presenter
 * constructor in this order: model, view, error handler, application, image loader, app manager.
 * It then runs the members injector on the new object before returning it.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.AddBusCardResultContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBusCardResultPresenter_Factory implements Factory<AddBusCardResultPresenter> {
  /**
   * Runs after construction, so any field or method injection on the presenter sees an object that
   * is already built.
   */
  private final MembersInjector<AddBusCardResultPresenter> addBusCardResultPresenterMembersInjector;

  /**
   * Providers are kept instead of values so that each get() asks for its dependencies again.
   * Whether a call returns a new or a shared object depends on the provider's own scoping.
   */
  private final Provider<AddBusCardResultContract.Model> modelProvider;

  private final Provider<AddBusCardResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AddBusCardResultPresenter_Factory(
      MembersInjector<AddBusCardResultPresenter> addBusCardResultPresenterMembersInjector,
      Provider<AddBusCardResultContract.Model> modelProvider,
      Provider<AddBusCardResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts are checked only when the JVM enables assertions. Otherwise a null argument is
    // stored and only fails with a NullPointerException later, inside get().
    assert addBusCardResultPresenterMembersInjector != null;
    this.addBusCardResultPresenterMembersInjector = addBusCardResultPresenterMembersInjector;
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
  public AddBusCardResultPresenter get() {
    // The constructor runs first, then injectMembers completes the same instance and returns it.
    // Every call builds a new presenter, and nothing here keeps it.
    return MembersInjectors.injectMembers(
        addBusCardResultPresenterMembersInjector,
        new AddBusCardResultPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, but hands the factory back typed as
   * the Factory interface.
   */
  public static Factory<AddBusCardResultPresenter> create(
      MembersInjector<AddBusCardResultPresenter> addBusCardResultPresenterMembersInjector,
      Provider<AddBusCardResultContract.Model> modelProvider,
      Provider<AddBusCardResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddBusCardResultPresenter_Factory(
        addBusCardResultPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

/*
 * Creates MyPresenter objects for Dagger. It stores a MembersInjector and a Provider for each of
 * the presenter's six constructor arguments. Each call to get() builds a new presenter from fresh
 * provider values and then passes it through member injection before returning it. Either the
 * static create method or the constructor yields a factory, and both take the same arguments.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Application;

import com.oblaria.card.mvp.contract.my.MyContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  /**
   * Runs on each presenter after its constructor returns, filling any injected members of the
   * presenter or its supertypes.
   */
  private final MembersInjector<MyPresenter> myPresenterMembersInjector;

  /**
   * Read once per get() call, so whether presenters share a model depends on how this provider is
   * scoped.
   */
  private final Provider<MyContract.Model> modelProvider;

  private final Provider<MyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPresenter_Factory(
      MembersInjector<MyPresenter> myPresenterMembersInjector,
      Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts take effect only with assertions enabled. Without them, a null argument fails
    // later when get() calls it.
    assert myPresenterMembersInjector != null;
    this.myPresenterMembersInjector = myPresenterMembersInjector;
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
  public MyPresenter get() {
    // Provider values are fetched in the constructor's parameter order, and the presenter built
    // here is the object injectMembers returns.
    return MembersInjectors.injectMembers(
        myPresenterMembersInjector,
        new MyPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Convenience builder with the same parameter order as the constructor. It keeps no instance, so
   * every get() still returns a new presenter.
   */
  public static Factory<MyPresenter> create(
      MembersInjector<MyPresenter> myPresenterMembersInjector,
      Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyPresenter_Factory(
        myPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

/*
 * Creates ModifyPwdPresenter instances for Dagger. It holds one Provider for each constructor
 * argument plus a MembersInjector. Each get() asks every provider for a value, calls the presenter
 * constructor with those values, and then runs member injection on the new object. The static
 * create method and the public constructor take the same arguments in the same order, so either
 * can build the factory.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Application;

import com.oblaria.card.mvp.contract.my.ModifyPwdContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyPwdPresenter_Factory implements Factory<ModifyPwdPresenter> {
  /**
   * Applied to every new presenter right after construction, so injected members declared on the
   * presenter or its supertypes are filled in.
   */
  private final MembersInjector<ModifyPwdPresenter> modifyPwdPresenterMembersInjector;

  /**
   * Each provider is queried again on every get(), so the provider's own scoping decides whether
   * two presenters share an argument.
   */
  private final Provider<ModifyPwdContract.Model> modelProvider;

  private final Provider<ModifyPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ModifyPwdPresenter_Factory(
      MembersInjector<ModifyPwdPresenter> modifyPwdPresenterMembersInjector,
      Provider<ModifyPwdContract.Model> modelProvider,
      Provider<ModifyPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider shows up later
    // as a NullPointerException inside get().
    assert modifyPwdPresenterMembersInjector != null;
    this.modifyPwdPresenterMembersInjector = modifyPwdPresenterMembersInjector;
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
  public ModifyPwdPresenter get() {
    // Arguments are resolved in constructor order: model, view, error handler, application, image
    // loader and app manager. injectMembers returns the same presenter instance it was given.
    return MembersInjectors.injectMembers(
        modifyPwdPresenterMembersInjector,
        new ModifyPwdPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point with the constructor's parameter order. It adds no caching, so every get()
   * still builds a fresh presenter.
   */
  public static Factory<ModifyPwdPresenter> create(
      MembersInjector<ModifyPwdPresenter> modifyPwdPresenterMembersInjector,
      Provider<ModifyPwdContract.Model> modelProvider,
      Provider<ModifyPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ModifyPwdPresenter_Factory(
        modifyPwdPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

/*
 * Supplies ChangePhoneNumber2Presenter instances through Dagger. It stores a MembersInjector and
 * six Providers, one for each presenter constructor parameter. On each get() it reads every
 * provider, calls the constructor in its declared order (model, view, error handler, application,
 * image loader, app manager), then applies member injection and returns the result. create() is a
 * static shortcut over the constructor.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Application;

import com.oblaria.card.mvp.contract.my.ChangePhoneNumber2Contract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePhoneNumber2Presenter_Factory implements Factory<ChangePhoneNumber2Presenter> {
  /**
   * Runs after construction on the new presenter, so members it injects are not yet available
   * inside the presenter's constructor.
   */
  private final MembersInjector<ChangePhoneNumber2Presenter> changePhoneNumber2PresenterMembersInjector;

  private final Provider<ChangePhoneNumber2Contract.Model> modelProvider;

  private final Provider<ChangePhoneNumber2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The asserts reject null arguments only when Java assertions are enabled; without them a null
   * provider is kept and fails at its first get().
   */
  public ChangePhoneNumber2Presenter_Factory(
      MembersInjector<ChangePhoneNumber2Presenter> changePhoneNumber2PresenterMembersInjector,
      Provider<ChangePhoneNumber2Contract.Model> modelProvider,
      Provider<ChangePhoneNumber2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert changePhoneNumber2PresenterMembersInjector != null;
    this.changePhoneNumber2PresenterMembersInjector = changePhoneNumber2PresenterMembersInjector;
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
  public ChangePhoneNumber2Presenter get() {
    // Each call yields a distinct presenter with fresh provider values. The argument order must
    // stay aligned with the @Inject constructor, which takes model, rootView, handler,
    // application, imageLoader and appManager.
    return MembersInjectors.injectMembers(
        changePhoneNumber2PresenterMembersInjector,
        new ChangePhoneNumber2Presenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the same object the constructor would, exposed as the Factory interface.
   */
  public static Factory<ChangePhoneNumber2Presenter> create(
      MembersInjector<ChangePhoneNumber2Presenter> changePhoneNumber2PresenterMembersInjector,
      Provider<ChangePhoneNumber2Contract.Model> modelProvider,
      Provider<ChangePhoneNumber2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePhoneNumber2Presenter_Factory(
        changePhoneNumber2PresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

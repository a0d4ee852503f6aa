/*
 * Builds SystemMsgDetailPresenter instances for Dagger. The constructor stores one member injector
 * and six providers. Each get call pulls a value from every provider, passes them to the presenter
 * constructor in a fixed order, and then runs the member injector on the new object before
 * returning it. The static create method wires the providers into a factory.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.SystemMsgDetailContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMsgDetailPresenter_Factory implements Factory<SystemMsgDetailPresenter> {
  /**
   * Applied to each presenter after its constructor returns, so injected fields or methods are set
   * only once construction has finished.
   */
  private final MembersInjector<SystemMsgDetailPresenter> systemMsgDetailPresenterMembersInjector;

  /**
   * Queried afresh on every get call, so whether the same model is reused depends on the
   * provider's own scoping, not on this factory.
   */
  private final Provider<SystemMsgDetailContract.Model> modelProvider;

  private final Provider<SystemMsgDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SystemMsgDetailPresenter_Factory(
      MembersInjector<SystemMsgDetailPresenter> systemMsgDetailPresenterMembersInjector,
      Provider<SystemMsgDetailContract.Model> modelProvider,
      Provider<SystemMsgDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, when get dereferences it.
    assert systemMsgDetailPresenterMembersInjector != null;
    this.systemMsgDetailPresenterMembersInjector = systemMsgDetailPresenterMembersInjector;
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
  public SystemMsgDetailPresenter get() {
    // The argument order must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        systemMsgDetailPresenterMembersInjector,
        new SystemMsgDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, but it hands back the Factory interface type rather than this
   * concrete class.
   */
  public static Factory<SystemMsgDetailPresenter> create(
      MembersInjector<SystemMsgDetailPresenter> systemMsgDetailPresenterMembersInjector,
      Provider<SystemMsgDetailContract.Model> modelProvider,
      Provider<SystemMsgDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SystemMsgDetailPresenter_Factory(
        systemMsgDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

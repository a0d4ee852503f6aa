/*
 * Creates OperationGuidePresenter instances for dependency injection. Six providers feed the
 * presenter's constructor, and the stored members injector then completes each new object before
 * it is handed out. The static create method mirrors the constructor and returns the object typed
 * as a Factory.
 */
package com.oblaria.card.mvp.presenter.bycar;

import android.app.Application;

import com.oblaria.card.mvp.contract.bycar.OperationGuideContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperationGuidePresenter_Factory implements Factory<OperationGuidePresenter> {
  /**
   * Used in get() after the constructor runs, so any members that need injection are set on every
   * presenter this factory returns.
   */
  private final MembersInjector<OperationGuidePresenter>
      OperationGuidePresenterMembersInjector;

  private final Provider<OperationGuideContract.Model> modelProvider;

  private final Provider<OperationGuideContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OperationGuidePresenter_Factory(
      MembersInjector<OperationGuidePresenter> OperationGuidePresenterMembersInjector,
      Provider<OperationGuideContract.Model> modelProvider,
      Provider<OperationGuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts take effect only with Java assertions enabled. When they are off, a null
    // argument is kept and causes a NullPointerException later, when get() dereferences it.
    assert OperationGuidePresenterMembersInjector != null;
    this.OperationGuidePresenterMembersInjector = OperationGuidePresenterMembersInjector;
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
  public OperationGuidePresenter get() {
    // Every call pulls a value from each provider and builds a new presenter, so nothing is reused
    // between calls. The arguments are passed in the order model, view, error handler,
    // application, image loader, app manager, and that order must match the presenter constructor.
    return MembersInjectors.injectMembers(
        OperationGuidePresenterMembersInjector,
        new OperationGuidePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Accepts the same seven arguments in the same order as the constructor and passes them straight
   * through.
   */
  public static Factory<OperationGuidePresenter> create(
      MembersInjector<OperationGuidePresenter> OperationGuidePresenterMembersInjector,
      Provider<OperationGuideContract.Model> modelProvider,
      Provider<OperationGuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OperationGuidePresenter_Factory(
        OperationGuidePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

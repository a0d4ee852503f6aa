/*
 * Creates OperationGuidePresenter objects for Dagger. It holds a MembersInjector and one Provider
 * for each of the six values the presenter constructor takes. Every get() pulls a value from each
 * provider, passes them to the constructor in order, and applies member injection before returning
 * the presenter. A factory can come from the static create method or the constructor, which take
 * identical arguments.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Application;

import com.oblaria.card.mvp.contract.my.OperationGuideContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperationGuidePresenter_Factory implements Factory<OperationGuidePresenter> {
  /**
   * Used on every presenter after construction, so injected members of the presenter or its
   * supertypes are set before get() returns.
   */
  private final MembersInjector<OperationGuidePresenter> operationGuidePresenterMembersInjector;

  /**
   * Providers are asked for a value on every get(), so each provider's own scope decides whether
   * presenters share that value.
   */
  private final Provider<OperationGuideContract.Model> modelProvider;

  private final Provider<OperationGuideContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OperationGuidePresenter_Factory(
      MembersInjector<OperationGuidePresenter> operationGuidePresenterMembersInjector,
      Provider<OperationGuideContract.Model> modelProvider,
      Provider<OperationGuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Null checks here apply only when assertions are enabled. Otherwise a missing provider first
    // fails with a NullPointerException inside get().
    assert operationGuidePresenterMembersInjector != null;
    this.operationGuidePresenterMembersInjector = operationGuidePresenterMembersInjector;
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
    // Values are requested in the order the constructor lists them: model, view, error handler,
    // application, image loader and app manager. The presenter passed to injectMembers is also
    // what get() returns.
    return MembersInjectors.injectMembers(
        operationGuidePresenterMembersInjector,
        new OperationGuidePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static builder mirroring the constructor's parameters. It adds no caching, so the factory
   * still creates a new presenter on each get().
   */
  public static Factory<OperationGuidePresenter> create(
      MembersInjector<OperationGuidePresenter> operationGuidePresenterMembersInjector,
      Provider<OperationGuideContract.Model> modelProvider,
      Provider<OperationGuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OperationGuidePresenter_Factory(
        operationGuidePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

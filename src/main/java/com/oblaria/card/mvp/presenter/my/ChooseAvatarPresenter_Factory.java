/*
 * Produces ChooseAvatarPresenter instances for Dagger. It holds a MembersInjector and one Provider
 * for each of the presenter's six constructor arguments. Every get() pulls a fresh value from each
 * provider, constructs a new presenter, applies member injection and returns it. create() wraps
 * the constructor so callers receive the Factory interface.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Application;

import com.oblaria.card.mvp.contract.my.ChooseAvatarContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseAvatarPresenter_Factory implements Factory<ChooseAvatarPresenter> {
  /**
   * Run on each newly built presenter after its constructor, so injected members arrive later than
   * constructor arguments.
   */
  private final MembersInjector<ChooseAvatarPresenter> chooseAvatarPresenterMembersInjector;

  private final Provider<ChooseAvatarContract.Model> modelProvider;

  private final Provider<ChooseAvatarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The null checks are plain asserts and only fire when Java assertions are enabled; otherwise a
   * null provider is accepted here and fails inside get().
   */
  public ChooseAvatarPresenter_Factory(
      MembersInjector<ChooseAvatarPresenter> chooseAvatarPresenterMembersInjector,
      Provider<ChooseAvatarContract.Model> modelProvider,
      Provider<ChooseAvatarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    assert chooseAvatarPresenterMembersInjector != null;
    this.chooseAvatarPresenterMembersInjector = chooseAvatarPresenterMembersInjector;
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
  public ChooseAvatarPresenter get() {
    // No instance is cached here, so two get() calls give two presenters. The providers are read
    // in the order the presenter's constructor takes them, from model to AppManager.
    return MembersInjectors.injectMembers(
        chooseAvatarPresenterMembersInjector,
        new ChooseAvatarPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same seven arguments and order as the constructor, returned typed as Factory.
   */
  public static Factory<ChooseAvatarPresenter> create(
      MembersInjector<ChooseAvatarPresenter> chooseAvatarPresenterMembersInjector,
      Provider<ChooseAvatarContract.Model> modelProvider,
      Provider<ChooseAvatarContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChooseAvatarPresenter_Factory(
        chooseAvatarPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

/*
 * Supplies SettingPresenter instances to Dagger. One Provider per constructor parameter and a
 * MembersInjector are captured up front. Each get() resolves all providers, constructs a fresh
 * presenter, and passes it through member injection before returning it. create offers the same
 * construction through a static method.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Application;

import com.oblaria.card.mvp.contract.my.SettingContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * Runs on each newly built SettingPresenter to complete injection of its members.
   */
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<SettingContract.Model> modelProvider;

  private final Provider<SettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Null checks exist only as asserts. With assertions disabled, a null argument is stored and
    // fails on the first get().
    assert settingPresenterMembersInjector != null;
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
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
  public SettingPresenter get() {
    // Argument order follows the SettingPresenter constructor: model, view, error handler,
    // application, image loader, app manager. Values come from the providers at call time, so each
    // presenter sees whatever they currently supply.
    return MembersInjectors.injectMembers(settingPresenterMembersInjector, new SettingPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that returns the same object the public constructor would.
    return new SettingPresenter_Factory(settingPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

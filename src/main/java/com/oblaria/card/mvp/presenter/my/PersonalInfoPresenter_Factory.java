/*
 * Creates PersonalInfoPresenter objects for Dagger. The constructor stores one Provider per
 * presenter constructor argument plus a MembersInjector. Each get() pulls a value from every
 * provider, builds a new presenter, and then runs member injection on it. create is a static
 * shortcut for the constructor.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Application;

import com.oblaria.card.mvp.contract.my.PersonalInfoContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  /**
   * Applied to every presenter right after construction to fill any injected members.
   */
  private final MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector;

  private final Provider<PersonalInfoContract.Model> modelProvider;

  private final Provider<PersonalInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonalInfoPresenter_Factory(
      MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector,
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only fire when JVM assertions are enabled. Otherwise a null provider shows up
    // later as a NullPointerException inside get().
    assert personalInfoPresenterMembersInjector != null;
    this.personalInfoPresenterMembersInjector = personalInfoPresenterMembersInjector;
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
  public PersonalInfoPresenter get() {
    // Providers are read in the exact order of the presenter constructor: model, view, error
    // handler, application, image loader, app manager. Reordering them would mismatch the
    // arguments. Every call returns a new instance.
    return MembersInjectors.injectMembers(personalInfoPresenterMembersInjector, new PersonalInfoPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Same as the constructor, typed as the Factory interface so callers need not know this class.
   */
  public static Factory<PersonalInfoPresenter> create(
      MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector,
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonalInfoPresenter_Factory(personalInfoPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

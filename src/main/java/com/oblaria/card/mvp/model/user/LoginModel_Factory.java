/*
 * Builds LoginModel objects. get() asks the repository manager, Gson and Application providers for
 * a value each, constructs the model with them in that order, and applies the members injector
 * before returning it. Only the injector and providers are kept, so each get() yields a new
 * LoginModel.
 */
package com.oblaria.card.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> loginModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModel_Factory(
      MembersInjector<LoginModel> loginModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Active only with assertions enabled; otherwise a null is accepted here and fails later in
    // get().
    assert loginModelMembersInjector != null;
    this.loginModelMembersInjector = loginModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // The injector runs on the fully constructed LoginModel, after all three providers have been
    // queried.
    return MembersInjectors.injectMembers(
        loginModelMembersInjector,
        new LoginModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Convenience entry point that builds the factory from the same four arguments.
   */
  public static Factory<LoginModel> create(
      MembersInjector<LoginModel> loginModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModel_Factory(
        loginModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}

/*
 * Supplies RegisterModel instances. It holds a members injector and providers for the repository
 * manager, Gson and Application. Each get() builds a RegisterModel from fresh provider values and
 * passes it through the injector before returning it. No instance is reused between calls.
 */
package com.oblaria.card.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final MembersInjector<RegisterModel> registerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModel_Factory(
      MembersInjector<RegisterModel> registerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Evaluated only when Java assertions are enabled; without them a null argument passes and
    // fails later inside get().
    assert registerModelMembersInjector != null;
    this.registerModelMembersInjector = registerModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterModel get() {
    // Providers are asked in argument order, and injection runs only after the constructor
    // returns.
    return MembersInjectors.injectMembers(
        registerModelMembersInjector,
        new RegisterModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static alternative to the constructor that takes identical arguments.
   */
  public static Factory<RegisterModel> create(
      MembersInjector<RegisterModel> registerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterModel_Factory(
        registerModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}

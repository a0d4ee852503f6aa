/*
 * Supplies BycarModel instances for dependency injection. get() resolves a repository manager, a
 * Gson and an Application from the stored providers and constructs a new model with them. Before
 * returning the model, it passes the model through the members injector. Because nothing is
 * cached, every get() call produces a separate BycarModel.
 */
package com.oblaria.card.mvp.model.bycar;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BycarModel_Factory implements Factory<BycarModel> {
  private final MembersInjector<BycarModel> bycarModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BycarModel_Factory(
      MembersInjector<BycarModel> bycarModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored as
    // given and throws a NullPointerException once get() calls it.
    assert bycarModelMembersInjector != null;
    this.bycarModelMembersInjector = bycarModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BycarModel get() {
    // The constructor runs first, and injectMembers then fills in injected members on that
    // instance and returns it.
    return MembersInjectors.injectMembers(
        bycarModelMembersInjector,
        new BycarModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method that simply forwards its four arguments to the constructor.
   */
  public static Factory<BycarModel> create(
      MembersInjector<BycarModel> bycarModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BycarModel_Factory(
        bycarModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}

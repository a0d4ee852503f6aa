/*
 * Creates HomeModel instances for Dagger. Each get call takes a repository manager, a Gson and an
 * Application from their providers, constructs a new HomeModel with them, and then runs the
 * members injector over it before returning it.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> homeModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public HomeModel_Factory(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert checks its argument for null only when assertions are enabled at run time.
    // Otherwise a null is stored and fails later, inside get.
    assert homeModelMembersInjector != null;
    this.homeModelMembersInjector = homeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls the providers on every invocation and builds a new model each time.
   */
  @Override
  public HomeModel get() {
    return MembersInjectors.injectMembers(
        homeModelMembersInjector, new HomeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that passes its four arguments to the constructor unchanged.
   */
  public static Factory<HomeModel> create(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModel_Factory(
        homeModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

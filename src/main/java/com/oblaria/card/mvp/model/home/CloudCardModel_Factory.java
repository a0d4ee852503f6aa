/*
 * Produces CloudCardModel instances whose constructor takes a repository manager, Gson and
 * Application. get() fetches each from its provider, constructs the model, runs the members
 * injector on it and returns it. The four providers are fixed at construction and get() holds no
 * state of its own, so every call produces a distinct model.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CloudCardModel_Factory implements Factory<CloudCardModel> {
  private final MembersInjector<CloudCardModel> cloudCardModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CloudCardModel_Factory(
      MembersInjector<CloudCardModel> cloudCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null checks here depend on assertions being enabled; with them off, a null provider is only
    // noticed when get() calls it.
    assert cloudCardModelMembersInjector != null;
    this.cloudCardModelMembersInjector = cloudCardModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CloudCardModel get() {
    return MembersInjectors.injectMembers(
        cloudCardModelMembersInjector,
        new CloudCardModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static Factory<CloudCardModel> create(
      MembersInjector<CloudCardModel> cloudCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CloudCardModel_Factory(
        cloudCardModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}

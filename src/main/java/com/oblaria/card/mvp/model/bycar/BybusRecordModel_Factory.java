/*
 * Builds BybusRecordModel instances for dependency injection. Each get() pulls a repository
 * manager, a Gson and an Application from its providers and passes them to the model's
 * constructor. It then runs the members injector on the new object before returning it. The
 * providers are fixed when the factory is built, and get() never caches, so every call yields a
 * fresh model.
 */
package com.oblaria.card.mvp.model.bycar;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BybusRecordModel_Factory implements Factory<BybusRecordModel> {
  private final MembersInjector<BybusRecordModel> bybusRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BybusRecordModel_Factory(
      MembersInjector<BybusRecordModel> bybusRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null argument is
    // stored as is, and calling get() on it later throws a NullPointerException.
    assert bybusRecordModelMembersInjector != null;
    this.bybusRecordModelMembersInjector = bybusRecordModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BybusRecordModel get() {
    // Providers are resolved and the constructor finishes before member injection runs, so
    // injected members land on a fully built model.
    return MembersInjectors.injectMembers(
        bybusRecordModelMembersInjector,
        new BybusRecordModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that wraps the same four arguments in a new factory and adds no checks of
   * its own.
   */
  public static Factory<BybusRecordModel> create(
      MembersInjector<BybusRecordModel> bybusRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BybusRecordModel_Factory(
        bybusRecordModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}

/*
 * Builds CrashBackDepositModel objects on request. get() takes a repository manager, Gson and
 * Application from the providers stored at construction and passes them to the model's
 * constructor. The members injector then finishes the new object. No instance is remembered
 * between calls, so two get() calls return two separate models unless the caller caches the first.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CrashBackDepositModel_Factory implements Factory<CrashBackDepositModel> {
  private final MembersInjector<CrashBackDepositModel> crashBackDepositModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CrashBackDepositModel_Factory(
      MembersInjector<CrashBackDepositModel> crashBackDepositModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only under enabled assertions; a normal run stores null without complaint.
    assert crashBackDepositModelMembersInjector != null;
    this.crashBackDepositModelMembersInjector = crashBackDepositModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CrashBackDepositModel get() {
    // Providers are called in argument order: repository manager first, then Gson, then
    // Application.
    return MembersInjectors.injectMembers(
        crashBackDepositModelMembersInjector,
        new CrashBackDepositModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point returning a factory built from the same four arguments.
   */
  public static Factory<CrashBackDepositModel> create(
      MembersInjector<CrashBackDepositModel> crashBackDepositModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CrashBackDepositModel_Factory(
        crashBackDepositModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}

/*
 * Supplies CrashbackModel to the injector. It calls the repository manager, Gson and Application
 * providers, constructs the model from them, and runs the members injector on the result. Each
 * get() call creates a new model, so sharing one across an activity has to be arranged by whoever
 * holds this factory.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CrashbackModel_Factory implements Factory<CrashbackModel> {
  private final MembersInjector<CrashbackModel> crashbackModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CrashbackModel_Factory(
      MembersInjector<CrashbackModel> crashbackModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are no-ops unless assertions are enabled, so they document rather than enforce
    // non-null providers.
    assert crashbackModelMembersInjector != null;
    this.crashbackModelMembersInjector = crashbackModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CrashbackModel get() {
    // injectMembers returns the instance it was given, so the caller receives the constructed
    // model after injection.
    return MembersInjectors.injectMembers(
        crashbackModelMembersInjector,
        new CrashbackModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same effect as new CrashbackModel_Factory with these arguments.
   */
  public static Factory<CrashbackModel> create(
      MembersInjector<CrashbackModel> crashbackModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CrashbackModel_Factory(
        crashbackModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}

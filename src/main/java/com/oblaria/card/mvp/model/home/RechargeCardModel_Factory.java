/*
 * Supplies RechargeCardModel instances for Dagger. It reads a repository manager, a Gson and an
 * Application from the stored providers, calls the three-argument constructor with them, and
 * passes the new object through the members injector before returning it.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargeCardModel_Factory implements Factory<RechargeCardModel> {
  private final MembersInjector<RechargeCardModel> rechargeCardModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public RechargeCardModel_Factory(
      MembersInjector<RechargeCardModel> rechargeCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts reject null arguments only when assertions are enabled at run time. Without
    // them a null provider is stored and fails later, in get.
    assert rechargeCardModelMembersInjector != null;
    this.rechargeCardModelMembersInjector = rechargeCardModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeCardModel get() {
    // Every call constructs a fresh RechargeCardModel from the providers' current values. The
    // members injector then fills any injected members before the model is returned.
    return MembersInjectors.injectMembers(
        rechargeCardModelMembersInjector,
        new RechargeCardModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that does the same as calling the constructor with these four arguments.
   */
  public static Factory<RechargeCardModel> create(
      MembersInjector<RechargeCardModel> rechargeCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RechargeCardModel_Factory(
        rechargeCardModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}

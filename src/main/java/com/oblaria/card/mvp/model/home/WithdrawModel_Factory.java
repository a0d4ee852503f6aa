/*
 * Supplies WithdrawModel instances for Dagger. It takes a repository manager, a Gson and an
 * Application from the stored providers, calls the three-argument constructor with them, and
 * passes the new model through the members injector before returning it.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawModel_Factory implements Factory<WithdrawModel> {
  private final MembersInjector<WithdrawModel> withdrawModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WithdrawModel_Factory(
      MembersInjector<WithdrawModel> withdrawModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when assertions are enabled at run time. When they are off, a
    // null provider is stored and fails later, in get.
    assert withdrawModelMembersInjector != null;
    this.withdrawModelMembersInjector = withdrawModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WithdrawModel get() {
    // Each call queries the providers again and builds a separate WithdrawModel, then lets the
    // members injector fill it.
    return MembersInjectors.injectMembers(
        withdrawModelMembersInjector,
        new WithdrawModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that forwards the same four arguments to the constructor.
   */
  public static Factory<WithdrawModel> create(
      MembersInjector<WithdrawModel> withdrawModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WithdrawModel_Factory(
        withdrawModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

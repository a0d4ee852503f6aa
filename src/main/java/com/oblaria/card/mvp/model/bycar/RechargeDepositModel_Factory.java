/*
 * Produces RechargeDepositModel instances for dependency injection. get() asks each stored
 * provider for its value, namely the repository manager, the Gson and the Application, and passes
 * them to the model's constructor. The members injector then runs on the newly built model before
 * it is returned. No instance is kept between calls, so repeated get() calls create separate
 * models.
 */
package com.oblaria.card.mvp.model.bycar;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargeDepositModel_Factory implements Factory<RechargeDepositModel> {
  private final MembersInjector<RechargeDepositModel> rechargeDepositModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RechargeDepositModel_Factory(
      MembersInjector<RechargeDepositModel> rechargeDepositModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert is evaluated only when assertions are enabled. Otherwise a null argument is kept
    // and throws a NullPointerException when get() dereferences it.
    assert rechargeDepositModelMembersInjector != null;
    this.rechargeDepositModelMembersInjector = rechargeDepositModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeDepositModel get() {
    // Construction completes before injectMembers runs, and injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        rechargeDepositModelMembersInjector,
        new RechargeDepositModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that builds a new factory from the same four arguments and performs no checks
   * beyond the constructor's asserts.
   */
  public static Factory<RechargeDepositModel> create(
      MembersInjector<RechargeDepositModel> rechargeDepositModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RechargeDepositModel_Factory(
        rechargeDepositModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}

/*
 * Creates BillIcRechargeModel instances for dependency injection. get() pulls a repository
 * manager, Gson and Application from their providers, builds a new model with them, then runs the
 * members injector on it. The factory keeps no cache, so each get() call yields a fresh model and
 * fresh provider lookups. Any reuse within the activity scope must come from whatever wraps this
 * factory.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillIcRechargeModel_Factory implements Factory<BillIcRechargeModel> {
  private final MembersInjector<BillIcRechargeModel> billIcRechargeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BillIcRechargeModel_Factory(
      MembersInjector<BillIcRechargeModel> billIcRechargeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert billIcRechargeModelMembersInjector != null;
    this.billIcRechargeModelMembersInjector = billIcRechargeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillIcRechargeModel get() {
    return MembersInjectors.injectMembers(
        billIcRechargeModelMembersInjector,
        new BillIcRechargeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut with the same arguments and effect as the constructor.
   */
  public static Factory<BillIcRechargeModel> create(
      MembersInjector<BillIcRechargeModel> billIcRechargeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BillIcRechargeModel_Factory(
        billIcRechargeModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}

/*
 * Supplies BillAccountRechargeModel objects to Dagger. get() takes a repository manager, Gson and
 * Application from its providers, passes them to the model constructor, and runs the members
 * injector on the constructed object before returning it.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillAccountRechargeModel_Factory implements Factory<BillAccountRechargeModel> {
  /**
   * Used on the finished object, so member injection always happens after constructor injection.
   */
  private final MembersInjector<BillAccountRechargeModel> billAccountRechargeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BillAccountRechargeModel_Factory(
      MembersInjector<BillAccountRechargeModel> billAccountRechargeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The assert lines only check for null when the JVM runs with assertions enabled. A null that
    // slips through causes a failure in get() instead.
    assert billAccountRechargeModelMembersInjector != null;
    this.billAccountRechargeModelMembersInjector = billAccountRechargeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The arguments are taken from the providers in order, and a new model is built on every call.
   */
  @Override
  public BillAccountRechargeModel get() {
    return MembersInjectors.injectMembers(
        billAccountRechargeModelMembersInjector,
        new BillAccountRechargeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the factory as a Factory.
   */
  public static Factory<BillAccountRechargeModel> create(
      MembersInjector<BillAccountRechargeModel> billAccountRechargeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BillAccountRechargeModel_Factory(
        billAccountRechargeModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

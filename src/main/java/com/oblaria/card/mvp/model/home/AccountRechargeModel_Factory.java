/*
 * Creates AccountRechargeModel objects for Dagger. It keeps one members injector and three
 * providers. On each get() it reads the repository manager, Gson and Application from the
 * providers, builds the model with them, and then applies the members injector to that model.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountRechargeModel_Factory implements Factory<AccountRechargeModel> {
  /**
   * Fills any injected members of the model after construction, which is why the constructor call
   * is nested inside injectMembers.
   */
  private final MembersInjector<AccountRechargeModel> accountRechargeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountRechargeModel_Factory(
      MembersInjector<AccountRechargeModel> accountRechargeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java asserts are skipped unless enabled, so these lines do not guarantee non-null fields in
    // a normal run.
    assert accountRechargeModelMembersInjector != null;
    this.accountRechargeModelMembersInjector = accountRechargeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider arguments are evaluated left to right, and a new model is produced on every call.
   */
  @Override
  public AccountRechargeModel get() {
    return MembersInjectors.injectMembers(
        accountRechargeModelMembersInjector,
        new AccountRechargeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method returning a new instance, equivalent to the public constructor.
   */
  public static Factory<AccountRechargeModel> create(
      MembersInjector<AccountRechargeModel> accountRechargeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountRechargeModel_Factory(
        accountRechargeModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

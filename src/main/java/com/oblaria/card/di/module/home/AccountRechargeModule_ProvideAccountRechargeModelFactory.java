/*
 * Produces AccountRechargeContract.Model for Dagger. get takes an AccountRechargeModel from
 * modelProvider, passes it through the module's provide method and rejects a null result. create
 * is a static shortcut to the constructor. The static proxy calls the module method with a model
 * the caller supplies and skips the null check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.AccountRechargeContract;
import com.oblaria.card.mvp.model.home.AccountRechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRechargeModule_ProvideAccountRechargeModelFactory
        implements Factory<AccountRechargeContract.Model> {
  private final AccountRechargeModule module;

  private final Provider<AccountRechargeModel> modelProvider;

  public AccountRechargeModule_ProvideAccountRechargeModelFactory(
      AccountRechargeModule module, Provider<AccountRechargeModel> modelProvider) {
    // These Java asserts run only when the JVM has assertions enabled; otherwise a null argument
    // is stored and fails later, inside get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountRechargeContract.Model get() {
    // modelProvider.get() is called on every get, so whether each call gets a new model depends on
    // that provider. A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAccountRechargeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRechargeContract.Model> create(
      AccountRechargeModule module, Provider<AccountRechargeModel> modelProvider) {
    return new AccountRechargeModule_ProvideAccountRechargeModelFactory(module, modelProvider);
  }

  public static AccountRechargeContract.Model proxyProvideAccountRechargeModel(
      AccountRechargeModule instance, AccountRechargeModel model) {
    return instance.provideAccountRechargeModel(model);
  }
}

/*
 * Provider of WithdrawContract.Model that pulls a WithdrawModel from modelProvider and routes it
 * through the module's provide method. It is built with create, and each get call repeats that
 * path without keeping any cached result.
 */
package com.oblaria.card.di.module;

import com.oblaria.card.mvp.contract.home.WithdrawContract;
import com.oblaria.card.mvp.model.home.WithdrawModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawModule_ProvideWithdrawModelFactory implements Factory<WithdrawContract.Model> {
  private final WithdrawModule module;

  private final Provider<WithdrawModel> modelProvider;

  public WithdrawModule_ProvideWithdrawModelFactory(
      WithdrawModule module, Provider<WithdrawModel> modelProvider) {
    // The asserts only fire when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawContract.Model get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideWithdrawModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawContract.Model> create(
      WithdrawModule module, Provider<WithdrawModel> modelProvider) {
    return new WithdrawModule_ProvideWithdrawModelFactory(module, modelProvider);
  }

  /** Proxies {@link WithdrawModule#provideWithdrawModel(WithdrawModel)}. */
  public static WithdrawContract.Model proxyProvideWithdrawModel(
      WithdrawModule instance, WithdrawModel model) {
    // Calls the module directly with a model the caller already holds, bypassing the provider and
    // the null check.
    return instance.provideWithdrawModel(model);
  }
}

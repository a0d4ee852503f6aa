/*
 * Yields CrashBackDepositContract.Model by asking modelProvider for a CrashBackDepositModel on
 * each get, passing it through the module's provide method and refusing null. create builds such a
 * factory from a module and provider. proxyProvideCrashBackDepositModel skips the provider and the
 * null check, and calls the module directly.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.CrashBackDepositContract;
import com.oblaria.card.mvp.model.home.CrashBackDepositModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashBackDepositModule_ProvideCrashBackDepositModelFactory implements Factory<CrashBackDepositContract.Model> {
  private final CrashBackDepositModule module;

  private final Provider<CrashBackDepositModel> modelProvider;

  public CrashBackDepositModule_ProvideCrashBackDepositModelFactory(
      CrashBackDepositModule module, Provider<CrashBackDepositModel> modelProvider) {
    // Checked only when assertions are enabled. Otherwise null is accepted here and surfaces as
    // NullPointerException at the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CrashBackDepositContract.Model get() {
    // modelProvider.get runs on every call, so whether a new model comes back each time depends on
    // the provider. A null result throws with this message.
    return Preconditions.checkNotNull(
        module.provideCrashBackDepositModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrashBackDepositContract.Model> create(
      CrashBackDepositModule module, Provider<CrashBackDepositModel> modelProvider) {
    return new CrashBackDepositModule_ProvideCrashBackDepositModelFactory(module, modelProvider);
  }

  /** Proxies {@link CrashBackDepositModule#provideCrashBackDepositModel(CrashBackDepositModel)}. */
  public static CrashBackDepositContract.Model proxyProvideCrashBackDepositModel(
      CrashBackDepositModule instance, CrashBackDepositModel model) {
    return instance.provideCrashBackDepositModel(model);
  }
}

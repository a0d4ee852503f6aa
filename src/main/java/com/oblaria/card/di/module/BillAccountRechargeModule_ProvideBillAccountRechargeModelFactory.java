/*
 * Provider of BillAccountRechargeContract.Model that asks modelProvider for a concrete model and
 * passes it through the module's provide method. A component builds it with create, then calls get
 * whenever a model is needed, and get itself keeps no cached value.
 */
package com.oblaria.card.di.module;

import com.oblaria.card.mvp.contract.home.BillAccountRechargeContract;
import com.oblaria.card.mvp.model.home.BillAccountRechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillAccountRechargeModule_ProvideBillAccountRechargeModelFactory implements Factory<BillAccountRechargeContract.Model> {
  private final BillAccountRechargeModule module;

  private final Provider<BillAccountRechargeModel> modelProvider;

  public BillAccountRechargeModule_ProvideBillAccountRechargeModelFactory(
      BillAccountRechargeModule module, Provider<BillAccountRechargeModel> modelProvider) {
    // These asserts run only when the JVM enables assertions, so otherwise a null argument
    // surfaces at get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BillAccountRechargeContract.Model get() {
    // Each call pulls a value from modelProvider first, and a null result from the module throws
    // NullPointerException with this message rather than reaching an injected field.
    return Preconditions.checkNotNull(
        module.provideBillAccountRechargeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillAccountRechargeContract.Model>
      create(BillAccountRechargeModule module, Provider<BillAccountRechargeModel> modelProvider) {
    return new BillAccountRechargeModule_ProvideBillAccountRechargeModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link BillAccountRechargeModule#provideBillAccountRechargeModel(BillAccountRechargeModel)}. */
  public static BillAccountRechargeContract.Model proxyProvideBillAccountRechargeModel(
      BillAccountRechargeModule instance, BillAccountRechargeModel model) {
    // Calls the module method directly, for callers that already hold a model and so skip the
    // provider and the null check.
    return instance.provideBillAccountRechargeModel(model);
  }
}

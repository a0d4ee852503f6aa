/*
 * Produces BillIcRechargeContract.Model. get obtains a BillIcRechargeModel from modelProvider,
 * sends it through provideBillIcRechargeModel and returns it if it is not null. create builds the
 * factory statically. The proxy runs the module method on a caller-supplied model and does not
 * check for null.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.BillIcRechargeContract;
import com.oblaria.card.mvp.model.home.BillIcRechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillIcRechargeModule_ProvideBillIcRechargeModelFactory
    implements Factory<BillIcRechargeContract.Model> {
  private final BillIcRechargeModule module;

  private final Provider<BillIcRechargeModel> modelProvider;

  public BillIcRechargeModule_ProvideBillIcRechargeModelFactory(
      BillIcRechargeModule module, Provider<BillIcRechargeModel> modelProvider) {
    // These asserts have no effect unless assertions are enabled, so a null argument is caught
    // only in get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BillIcRechargeContract.Model get() {
    // Queries the provider on each call. Because the module returns its argument unchanged, a
    // NullPointerException with this message means the provider gave null.
    return Preconditions.checkNotNull(
        module.provideBillIcRechargeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillIcRechargeContract.Model> create(
      BillIcRechargeModule module, Provider<BillIcRechargeModel> modelProvider) {
    return new BillIcRechargeModule_ProvideBillIcRechargeModelFactory(module, modelProvider);
  }

  public static BillIcRechargeContract.Model proxyProvideBillIcRechargeModel(
      BillIcRechargeModule instance, BillIcRechargeModel model) {
    return instance.provideBillIcRechargeModel(model);
  }
}

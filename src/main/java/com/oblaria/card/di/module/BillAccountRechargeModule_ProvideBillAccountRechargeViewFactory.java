/*
 * Provider of BillAccountRechargeContract.View that returns whatever view the module was built
 * with. Since the module returns the same stored field each time, repeated get calls yield that
 * one instance.
 */
package com.oblaria.card.di.module;

import com.oblaria.card.mvp.contract.home.BillAccountRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillAccountRechargeModule_ProvideBillAccountRechargeViewFactory implements Factory<BillAccountRechargeContract.View> {
  private final BillAccountRechargeModule module;

  public BillAccountRechargeModule_ProvideBillAccountRechargeViewFactory(
      BillAccountRechargeModule module) {
    // This check takes effect only when assertions are enabled in the JVM.
    assert module != null;
    this.module = module;
  }

  @Override
  public BillAccountRechargeContract.View get() {
    // A module built with a null view makes this throw NullPointerException on the first get.
    return Preconditions.checkNotNull(
        module.provideBillAccountRechargeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillAccountRechargeContract.View> create(BillAccountRechargeModule module) {
    return new BillAccountRechargeModule_ProvideBillAccountRechargeViewFactory(module);
  }

  /** Proxies {@link BillAccountRechargeModule#provideBillAccountRechargeView()}. */
  public static BillAccountRechargeContract.View proxyProvideBillAccountRechargeView(
      BillAccountRechargeModule instance) {
    return instance.provideBillAccountRechargeView();
  }
}

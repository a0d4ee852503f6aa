/*
 * Makes the View stored in a BillIcRechargeModule available to Dagger. get calls
 * provideBillIcRechargeView and throws on null, create wraps a module, and the static proxy skips
 * the null check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.BillIcRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillIcRechargeModule_ProvideBillIcRechargeViewFactory
    implements Factory<BillIcRechargeContract.View> {
  private final BillIcRechargeModule module;

  public BillIcRechargeModule_ProvideBillIcRechargeViewFactory(BillIcRechargeModule module) {
    // Runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public BillIcRechargeContract.View get() {
    // A module built with a null view makes every get throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideBillIcRechargeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillIcRechargeContract.View> create(BillIcRechargeModule module) {
    return new BillIcRechargeModule_ProvideBillIcRechargeViewFactory(module);
  }

  public static BillIcRechargeContract.View proxyProvideBillIcRechargeView(
      BillIcRechargeModule instance) {
    return instance.provideBillIcRechargeView();
  }
}

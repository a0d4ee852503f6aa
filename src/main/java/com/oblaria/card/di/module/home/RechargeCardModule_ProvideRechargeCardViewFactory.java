/*
 * Returns the RechargeCardContract.View stored in the module and verifies it is not null on each
 * get. create wraps a module, and the static proxy returns the View without the check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.RechargeCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeCardModule_ProvideRechargeCardViewFactory implements Factory<RechargeCardContract.View> {
  private final RechargeCardModule module;

  public RechargeCardModule_ProvideRechargeCardViewFactory(RechargeCardModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RechargeCardContract.View get() {
    // A module constructed with a null View makes this throw NullPointerException here, not in the
    // code that would use the View.
    return Preconditions.checkNotNull(
        module.provideRechargeCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeCardContract.View> create(RechargeCardModule module) {
    return new RechargeCardModule_ProvideRechargeCardViewFactory(module);
  }

  /** Proxies {@link RechargeCardModule#provideRechargeCardView()}. */
  public static RechargeCardContract.View proxyProvideRechargeCardView(RechargeCardModule instance) {
    return instance.provideRechargeCardView();
  }
}

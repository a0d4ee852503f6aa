package com.oblaria.card.di.module.bycar;

import com.oblaria.card.mvp.contract.bycar.RechargeDepositContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeDepositModule_ProvideRechargeDepositViewFactory implements Factory<RechargeDepositContract.View> {
  private final RechargeDepositModule module;

  public RechargeDepositModule_ProvideRechargeDepositViewFactory(RechargeDepositModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RechargeDepositContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRechargeDepositView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeDepositContract.View> create(RechargeDepositModule module) {
    return new RechargeDepositModule_ProvideRechargeDepositViewFactory(module);
  }

  /** Proxies {@link RechargeDepositModule#provideRechargeDepositView()}. */
  public static RechargeDepositContract.View proxyProvideRechargeDepositView(RechargeDepositModule instance) {
    return instance.provideRechargeDepositView();
  }
}

package com.oblaria.card.di.module.bycar;

import com.oblaria.card.mvp.contract.bycar.RechargeDepositContract;
import com.oblaria.card.mvp.model.bycar.RechargeDepositModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeDepositModule_ProvideRechargeDepositModelFactory
    implements Factory<RechargeDepositContract.Model> {
  private final RechargeDepositModule module;

  private final Provider<RechargeDepositModel> modelProvider;

  public RechargeDepositModule_ProvideRechargeDepositModelFactory(
      RechargeDepositModule module, Provider<RechargeDepositModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeDepositContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRechargeDepositModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeDepositContract.Model> create(
      RechargeDepositModule module, Provider<RechargeDepositModel> modelProvider) {
    return new RechargeDepositModule_ProvideRechargeDepositModelFactory(module, modelProvider);
  }

  /** Proxies {@link RechargeDepositModule#provideRechargeDepositModel(RechargeDepositModel)}. */
  public static RechargeDepositContract.Model proxyProvideRechargeDepositModel(
      RechargeDepositModule instance, RechargeDepositModel model) {
    return instance.provideRechargeDepositModel(model);
  }
}

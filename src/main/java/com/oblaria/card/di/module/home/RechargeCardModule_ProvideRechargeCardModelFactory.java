/*
 * Produces RechargeCardContract.Model on demand. Each get takes a RechargeCardModel from
 * modelProvider, sends it through the module's provide method and refuses a null result. create
 * builds such a factory. proxyProvideRechargeCardModel bypasses the provider and the null check,
 * calling the module with a caller-supplied model.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.RechargeCardContract;
import com.oblaria.card.mvp.model.home.RechargeCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeCardModule_ProvideRechargeCardModelFactory implements Factory<RechargeCardContract.Model> {
  private final RechargeCardModule module;

  private final Provider<RechargeCardModel> modelProvider;

  public RechargeCardModule_ProvideRechargeCardModelFactory(
      RechargeCardModule module, Provider<RechargeCardModel> modelProvider) {
    // Checked only when assertions are enabled; otherwise a null argument passes and fails at the
    // first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeCardContract.Model get() {
    // modelProvider.get is called anew on every get. A null from the provide method throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRechargeCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeCardContract.Model> create(
      RechargeCardModule module, Provider<RechargeCardModel> modelProvider) {
    return new RechargeCardModule_ProvideRechargeCardModelFactory(module, modelProvider);
  }

  /** Proxies {@link RechargeCardModule#provideRechargeCardModel(RechargeCardModel)}. */
  public static RechargeCardContract.Model proxyProvideRechargeCardModel(
      RechargeCardModule instance, RechargeCardModel model) {
    return instance.provideRechargeCardModel(model);
  }
}

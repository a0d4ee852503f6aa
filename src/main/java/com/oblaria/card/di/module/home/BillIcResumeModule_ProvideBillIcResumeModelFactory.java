/*
 * Produces BillIcResumeContract.Model for Dagger. get takes a BillIcResumeModel from
 * modelProvider, routes it through the module's provide method and throws on a null result. create
 * is a static constructor shortcut. The proxy calls the module with a model the caller passes in
 * and skips the check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.BillIcResumeContract;
import com.oblaria.card.mvp.model.home.BillIcResumeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillIcResumeModule_ProvideBillIcResumeModelFactory
    implements Factory<BillIcResumeContract.Model> {
  private final BillIcResumeModule module;

  private final Provider<BillIcResumeModel> modelProvider;

  public BillIcResumeModule_ProvideBillIcResumeModelFactory(
      BillIcResumeModule module, Provider<BillIcResumeModel> modelProvider) {
    // Only enforced with assertions enabled; otherwise a null argument fails later, in get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BillIcResumeContract.Model get() {
    // The provider is called on every get, and a null result raises a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideBillIcResumeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillIcResumeContract.Model> create(
      BillIcResumeModule module, Provider<BillIcResumeModel> modelProvider) {
    return new BillIcResumeModule_ProvideBillIcResumeModelFactory(module, modelProvider);
  }

  public static BillIcResumeContract.Model proxyProvideBillIcResumeModel(
      BillIcResumeModule instance, BillIcResumeModel model) {
    return instance.provideBillIcResumeModel(model);
  }
}

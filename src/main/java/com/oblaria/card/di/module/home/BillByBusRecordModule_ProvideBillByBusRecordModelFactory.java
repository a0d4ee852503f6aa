/*
 * Produces BillByBusRecordContract.Model for Dagger. get pulls a BillByBusRecordModel from
 * modelProvider, passes it to the module's provide method and refuses a null result. create
 * constructs the factory statically. The static proxy accepts a ready model, calls the module
 * directly and skips the null check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.BillByBusRecordContract;
import com.oblaria.card.mvp.model.home.BillByBusRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillByBusRecordModule_ProvideBillByBusRecordModelFactory
    implements Factory<BillByBusRecordContract.Model> {
  private final BillByBusRecordModule module;

  private final Provider<BillByBusRecordModel> modelProvider;

  public BillByBusRecordModule_ProvideBillByBusRecordModelFactory(
      BillByBusRecordModule module, Provider<BillByBusRecordModel> modelProvider) {
    // Checked only when assertions are enabled; otherwise a null module or provider stays
    // unnoticed until get is called.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BillByBusRecordContract.Model get() {
    // The provider is asked again on every get. A null coming back through the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBillByBusRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillByBusRecordContract.Model> create(
      BillByBusRecordModule module, Provider<BillByBusRecordModel> modelProvider) {
    return new BillByBusRecordModule_ProvideBillByBusRecordModelFactory(module, modelProvider);
  }

  public static BillByBusRecordContract.Model proxyProvideBillByBusRecordModel(
      BillByBusRecordModule instance, BillByBusRecordModel model) {
    return instance.provideBillByBusRecordModel(model);
  }
}

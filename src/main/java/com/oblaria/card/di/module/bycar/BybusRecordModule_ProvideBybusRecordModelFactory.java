package com.oblaria.card.di.module.bycar;

import com.oblaria.card.mvp.contract.bycar.BybusRecordContract;
import com.oblaria.card.mvp.model.bycar.BybusRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BybusRecordModule_ProvideBybusRecordModelFactory
    implements Factory<BybusRecordContract.Model> {
  private final BybusRecordModule module;

  private final Provider<BybusRecordModel> modelProvider;

  public BybusRecordModule_ProvideBybusRecordModelFactory(
      BybusRecordModule module, Provider<BybusRecordModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BybusRecordContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBybusRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BybusRecordContract.Model> create(
      BybusRecordModule module, Provider<BybusRecordModel> modelProvider) {
    return new BybusRecordModule_ProvideBybusRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link BybusRecordModule#provideBybusRecordModel(BybusRecordModel)}. */
  public static BybusRecordContract.Model proxyProvideBybusRecordModel(
      BybusRecordModule instance, BybusRecordModel model) {
    return instance.provideBybusRecordModel(model);
  }
}

package com.oblaria.card.di.module.bycar;

import com.oblaria.card.mvp.contract.bycar.OperationGuideContract;
import com.oblaria.card.mvp.model.bycar.OperationGuideModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperationGuideModule_ProvideOperaionGuideModelFactory
    implements Factory<OperationGuideContract.Model> {
  private final OperationGuideModule module;

  private final Provider<OperationGuideModel> modelProvider;

  public OperationGuideModule_ProvideOperaionGuideModelFactory(
      OperationGuideModule module, Provider<OperationGuideModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperationGuideContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOperaionGuideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationGuideContract.Model> create(
      OperationGuideModule module, Provider<OperationGuideModel> modelProvider) {
    return new OperationGuideModule_ProvideOperaionGuideModelFactory(module, modelProvider);
  }

  /** Proxies {@link OperationGuideModule#provideOperaionGuideModel(OperationGuideModel)}. */
  public static OperationGuideContract.Model proxyProvideOperaionGuideModel(
      OperationGuideModule instance, OperationGuideModel model) {
    return instance.provideOperaionGuideModel(model);
  }
}

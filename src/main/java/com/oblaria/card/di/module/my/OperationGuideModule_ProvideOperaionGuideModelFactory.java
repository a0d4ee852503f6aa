/*
 * Supplies OperationGuideContract.Model to Dagger. Each get() fetches an OperationGuideModel from
 * modelProvider, passes it to the module's provideOperaionGuideModel and null-checks the return
 * value. create() assembles the factory from a module and a provider. The proxy method calls the
 * module with a caller-supplied model and performs no check.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.OperationGuideContract;
import com.oblaria.card.mvp.model.my.OperationGuideModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperationGuideModule_ProvideOperaionGuideModelFactory implements Factory<OperationGuideContract.Model> {
  private final OperationGuideModule module;

  private final Provider<OperationGuideModel> modelProvider;

  public OperationGuideModule_ProvideOperaionGuideModelFactory(OperationGuideModule module, Provider<OperationGuideModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null module or
    // provider is stored and fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperationGuideContract.Model get() {
    return Preconditions.checkNotNull(module.provideOperaionGuideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationGuideContract.Model> create(OperationGuideModule module, Provider<OperationGuideModel> modelProvider) {
    return new OperationGuideModule_ProvideOperaionGuideModelFactory(module, modelProvider);
  }

  /** Proxies {@link OperationGuideModule#provideOperaionGuideModel(OperationGuideModel)}. */
  public static OperationGuideContract.Model proxyProvideOperaionGuideModel(
      OperationGuideModule instance, OperationGuideModel model) {
    return instance.provideOperaionGuideModel(model);
  }
}

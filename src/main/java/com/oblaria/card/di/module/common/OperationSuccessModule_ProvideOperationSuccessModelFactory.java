/*
 * Supplies OperationSuccessContract.Model by requesting an OperationSuccessModel from
 * modelProvider on each get(), passing it through
 * OperationSuccessModule.provideOperationSuccessModel and rejecting a null result with a
 * NullPointerException. No instance is cached in this class.
 */
package com.oblaria.card.di.module.common;

import com.oblaria.card.mvp.contract.common.OperationSuccessContract;
import com.oblaria.card.mvp.model.common.OperationSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperationSuccessModule_ProvideOperationSuccessModelFactory
    implements Factory<OperationSuccessContract.Model> {
  private final OperationSuccessModule module;
  private final Provider<OperationSuccessModel> modelProvider;

  public OperationSuccessModule_ProvideOperationSuccessModelFactory(
      OperationSuccessModule module, Provider<OperationSuccessModel> modelProvider) {
    // The asserts check arguments only when the JVM runs with assertions enabled; without them a
    // null module or provider is accepted here and only fails when get() is first called.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperationSuccessContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOperationSuccessModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, passing both arguments straight through.
   */
  public static Factory<OperationSuccessContract.Model> create(
      OperationSuccessModule module, Provider<OperationSuccessModel> modelProvider) {
    return new OperationSuccessModule_ProvideOperationSuccessModelFactory(module, modelProvider);
  }

  /** Proxies {@link OperationSuccessModule#provideOperationSuccessModel(OperationSuccessModel)}. */
  public static OperationSuccessContract.Model proxyProvideOperationSuccessModel(
      OperationSuccessModule instance, OperationSuccessModel model) {
    return instance.provideOperationSuccessModel(model);
  }
}

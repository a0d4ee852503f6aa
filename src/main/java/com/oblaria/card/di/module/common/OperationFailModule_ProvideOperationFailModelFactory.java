/*
 * Supplies OperationFailContract.Model by asking modelProvider for an OperationFailModel on each
 * get() call, handing it to OperationFailModule.provideOperationFailModel, and checking that the
 * result is non-null. This class keeps no instance itself, so the activity scope declared on the
 * module is not applied here.
 */
package com.oblaria.card.di.module.common;

import com.oblaria.card.mvp.contract.common.OperationFailContract;
import com.oblaria.card.mvp.model.common.OperationFailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperationFailModule_ProvideOperationFailModelFactory implements Factory<OperationFailContract.Model> {
  private final OperationFailModule module;
  private final Provider<OperationFailModel> modelProvider;

  public OperationFailModule_ProvideOperationFailModelFactory(
      OperationFailModule module, Provider<OperationFailModel> modelProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OperationFailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOperationFailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationFailContract.Model> create(
      OperationFailModule module, Provider<OperationFailModel> modelProvider) {
    return new OperationFailModule_ProvideOperationFailModelFactory(module, modelProvider);
  }

  /** Proxies {@link OperationFailModule#provideOperationFailModel(OperationFailModel)}. */
  public static OperationFailContract.Model proxyProvideOperationFailModel(
      OperationFailModule instance, OperationFailModel model) {
    return instance.provideOperationFailModel(model);
  }
}

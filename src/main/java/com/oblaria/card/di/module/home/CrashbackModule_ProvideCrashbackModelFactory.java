/*
 * Produces CrashbackContract.Model on demand. Each get pulls a CrashbackModel from modelProvider,
 * routes it through the module's provide method and rejects a null result. create makes a new
 * factory, while proxyProvideCrashbackModel calls the provide method with a model the caller
 * supplies.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.CrashbackContract;
import com.oblaria.card.mvp.model.home.CrashbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashbackModule_ProvideCrashbackModelFactory implements Factory<CrashbackContract.Model> {
  private final CrashbackModule module;

  private final Provider<CrashbackModel> modelProvider;

  public CrashbackModule_ProvideCrashbackModelFactory(
      CrashbackModule module, Provider<CrashbackModel> modelProvider) {
    // Active only with assertions enabled; otherwise a null module or provider is stored and fails
    // on the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CrashbackContract.Model get() {
    // The provide method is not marked Nullable, so a null result becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideCrashbackModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrashbackContract.Model> create(
      CrashbackModule module, Provider<CrashbackModel> modelProvider) {
    return new CrashbackModule_ProvideCrashbackModelFactory(module, modelProvider);
  }

  /** Proxies {@link CrashbackModule#provideCrashbackModel(CrashbackModel)}. */
  public static CrashbackContract.Model proxyProvideCrashbackModel(
      CrashbackModule instance, CrashbackModel model) {
    return instance.provideCrashbackModel(model);
  }
}

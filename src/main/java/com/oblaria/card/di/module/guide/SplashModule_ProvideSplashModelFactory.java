/*
 * Supplies SplashContract.Model by taking a SplashModel from modelProvider on each get(), handing
 * it to SplashModule.provideSplashModel and throwing a NullPointerException with the message below
 * on a null result. No instance is kept here, so every get() call reaches the provider.
 */
package com.oblaria.card.di.module.guide;

import com.oblaria.card.mvp.contract.guide.SplashContract;
import com.oblaria.card.mvp.model.guide.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;
  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(
      SplashModule module, Provider<SplashModel> modelProvider) {
    // The asserts are active only with JVM assertions enabled; otherwise a null module or provider
    // is stored and fails inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSplashModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Model> create(
      SplashModule module, Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  /** Proxies {@link SplashModule#provideSplashModel(SplashModel)}. */
  public static SplashContract.Model proxyProvideSplashModel(
      SplashModule instance, SplashModel model) {
    return instance.provideSplashModel(model);
  }
}

/*
 * Supplies InitUserInfoContract.Model by fetching an InitUserInfoModel from modelProvider on each
 * get(), passing it through InitUserInfoModule.provideInitUserInfoModel and throwing a
 * NullPointerException if the result is null. The class holds no instance of its own, so repeated
 * get() calls each reach the provider.
 */
package com.oblaria.card.di.module.guide;

import com.oblaria.card.mvp.contract.guide.InitUserInfoContract;
import com.oblaria.card.mvp.model.guide.InitUserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitUserInfoModule_ProvideInitUserInfoModelFactory
    implements Factory<InitUserInfoContract.Model> {
  private final InitUserInfoModule module;
  private final Provider<InitUserInfoModel> modelProvider;

  public InitUserInfoModule_ProvideInitUserInfoModelFactory(
      InitUserInfoModule module, Provider<InitUserInfoModel> modelProvider) {
    // These asserts only take effect with JVM assertions enabled; otherwise null arguments are
    // kept and fail later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public InitUserInfoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideInitUserInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<InitUserInfoContract.Model> create(
      InitUserInfoModule module, Provider<InitUserInfoModel> modelProvider) {
    return new InitUserInfoModule_ProvideInitUserInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link InitUserInfoModule#provideInitUserInfoModel(InitUserInfoModel)}. */
  public static InitUserInfoContract.Model proxyProvideInitUserInfoModel(
      InitUserInfoModule instance, InitUserInfoModel model) {
    return instance.provideInitUserInfoModel(model);
  }
}

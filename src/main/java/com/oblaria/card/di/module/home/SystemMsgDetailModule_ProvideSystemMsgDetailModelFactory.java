/*
 * Yields SystemMsgDetailContract.Model by taking a SystemMsgDetailModel from modelProvider on each
 * get, passing it through the module's provide method and rejecting null. create builds a factory
 * from a module and a provider. proxyProvideSystemMsgDetailModel calls the provide method directly
 * with a model already held, skipping both provider and check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.SystemMsgDetailContract;
import com.oblaria.card.mvp.model.home.SystemMsgDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemMsgDetailModule_ProvideSystemMsgDetailModelFactory implements Factory<SystemMsgDetailContract.Model> {
  private final SystemMsgDetailModule module;

  private final Provider<SystemMsgDetailModel> modelProvider;

  public SystemMsgDetailModule_ProvideSystemMsgDetailModelFactory(
      SystemMsgDetailModule module, Provider<SystemMsgDetailModel> modelProvider) {
    // These run only with assertions enabled. Otherwise a null module or provider is kept and
    // triggers NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemMsgDetailContract.Model get() {
    // The provide method is not marked Nullable, so a null result throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideSystemMsgDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemMsgDetailContract.Model> create(
      SystemMsgDetailModule module, Provider<SystemMsgDetailModel> modelProvider) {
    return new SystemMsgDetailModule_ProvideSystemMsgDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link SystemMsgDetailModule#provideSystemMsgDetailModel(SystemMsgDetailModel)}. */
  public static SystemMsgDetailContract.Model proxyProvideSystemMsgDetailModel(
      SystemMsgDetailModule instance, SystemMsgDetailModel model) {
    return instance.provideSystemMsgDetailModel(model);
  }
}

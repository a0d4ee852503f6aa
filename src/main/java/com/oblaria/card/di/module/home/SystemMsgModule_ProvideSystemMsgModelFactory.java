/*
 * Produces SystemMsgContract.Model on demand. Each get pulls a SystemMsgModel from modelProvider,
 * runs it through the module's provide method and rejects a null result. create builds the
 * factory, and proxyProvideSystemMsgModel calls the provide method directly with a model the
 * caller supplies.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.SystemMsgContract;
import com.oblaria.card.mvp.model.home.SystemMsgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemMsgModule_ProvideSystemMsgModelFactory implements Factory<SystemMsgContract.Model> {
  private final SystemMsgModule module;

  private final Provider<SystemMsgModel> modelProvider;

  public SystemMsgModule_ProvideSystemMsgModelFactory(
      SystemMsgModule module, Provider<SystemMsgModel> modelProvider) {
    // Active only when assertions are enabled; otherwise null is stored and fails at the first
    // get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SystemMsgContract.Model get() {
    // A null from the provide method, which is not marked Nullable, becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideSystemMsgModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemMsgContract.Model> create(
      SystemMsgModule module, Provider<SystemMsgModel> modelProvider) {
    return new SystemMsgModule_ProvideSystemMsgModelFactory(module, modelProvider);
  }

  /** Proxies {@link SystemMsgModule#provideSystemMsgModel(SystemMsgModel)}. */
  public static SystemMsgContract.Model proxyProvideSystemMsgModel(
      SystemMsgModule instance, SystemMsgModel model) {
    return instance.provideSystemMsgModel(model);
  }
}

/*
 * Supplies SystemMsgContract.View by returning the module's stored View, null-checked on every
 * get. The static proxy reads it without the check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.SystemMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemMsgModule_ProvideSystemMsgViewFactory implements Factory<SystemMsgContract.View> {
  private final SystemMsgModule module;

  public SystemMsgModule_ProvideSystemMsgViewFactory(SystemMsgModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SystemMsgContract.View get() {
    // A module built with a null View throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideSystemMsgView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemMsgContract.View> create(SystemMsgModule module) {
    return new SystemMsgModule_ProvideSystemMsgViewFactory(module);
  }

  /** Proxies {@link SystemMsgModule#provideSystemMsgView()}. */
  public static SystemMsgContract.View proxyProvideSystemMsgView(SystemMsgModule instance) {
    return instance.provideSystemMsgView();
  }
}

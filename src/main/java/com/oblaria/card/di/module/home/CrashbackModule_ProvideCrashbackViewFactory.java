/*
 * Supplies CrashbackContract.View by returning the module's stored View, null-checked on every
 * get. The static proxy reads it without the check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.CrashbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashbackModule_ProvideCrashbackViewFactory implements Factory<CrashbackContract.View> {
  private final CrashbackModule module;

  public CrashbackModule_ProvideCrashbackViewFactory(CrashbackModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CrashbackContract.View get() {
    // A module built with a null View throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideCrashbackView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrashbackContract.View> create(CrashbackModule module) {
    return new CrashbackModule_ProvideCrashbackViewFactory(module);
  }

  /** Proxies {@link CrashbackModule#provideCrashbackView()}. */
  public static CrashbackContract.View proxyProvideCrashbackView(CrashbackModule instance) {
    return instance.provideCrashbackView();
  }
}

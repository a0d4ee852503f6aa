/*
 * Hands the graph the settings View held by SettingModule, rejecting a null result in get with a
 * NullPointerException; create and the proxy are the static entry points, and the proxy skips that
 * check.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory
    implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    // Checked only when assertions are enabled; a null module would otherwise surface as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link SettingModule#provideSettingView()}. */
  public static SettingContract.View proxyProvideSettingView(SettingModule instance) {
    return instance.provideSettingView();
  }
}

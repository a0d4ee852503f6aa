/*
 * Supplies SplashContract.View from the given SplashModule on each get() call, throwing a
 * NullPointerException with the message below if the module returns null.
 */
package com.oblaria.card.di.module.guide;

import com.oblaria.card.mvp.contract.guide.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.View> create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  /** Proxies {@link SplashModule#provideSplashView()}. */
  public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
    // Calls the module directly, so a null view is returned as is rather than rejected as in
    // get().
    return instance.provideSplashView();
  }
}

package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.CrashBackDepositContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the CrashBackDepositContract.View held by the module, verifying on each get that it is
 * not null. create builds a factory around a module, and the static proxy returns the View
 * unchecked.
 */
public final class CrashBackDepositModule_ProvideCrashBackDepositViewFactory implements Factory<CrashBackDepositContract.View> {
  private final CrashBackDepositModule module;

  public CrashBackDepositModule_ProvideCrashBackDepositViewFactory(CrashBackDepositModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CrashBackDepositContract.View get() {
    // If the module was constructed with null, the NullPointerException is thrown at this point
    // rather than later in whatever received the View.
    return Preconditions.checkNotNull(
        module.provideCrashBackDepositView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrashBackDepositContract.View> create(CrashBackDepositModule module) {
    return new CrashBackDepositModule_ProvideCrashBackDepositViewFactory(module);
  }

  /** Proxies {@link CrashBackDepositModule#provideCrashBackDepositView()}. */
  public static CrashBackDepositContract.View proxyProvideCrashBackDepositView(
      CrashBackDepositModule instance) {
    return instance.provideCrashBackDepositView();
  }
}

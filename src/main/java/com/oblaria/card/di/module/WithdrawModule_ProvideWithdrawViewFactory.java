/*
 * Provider of WithdrawContract.View that returns the view stored in the module, so that every get
 * returns that same object.
 */
package com.oblaria.card.di.module;

import com.oblaria.card.mvp.contract.home.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawModule_ProvideWithdrawViewFactory implements Factory<WithdrawContract.View> {
  private final WithdrawModule module;

  public WithdrawModule_ProvideWithdrawViewFactory(WithdrawModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WithdrawContract.View get() {
    // If the module was constructed with a null view, this throws NullPointerException when get is
    // called.
    return Preconditions.checkNotNull(
        module.provideWithdrawView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawContract.View> create(WithdrawModule module) {
    return new WithdrawModule_ProvideWithdrawViewFactory(module);
  }

  /** Proxies {@link WithdrawModule#provideWithdrawView()}. */
  public static WithdrawContract.View proxyProvideWithdrawView(WithdrawModule instance) {
    return instance.provideWithdrawView();
  }
}

/*
 * Supplies InitUserInfoContract.View by returning, on each get() call, the view stored in the
 * given InitUserInfoModule, with a NullPointerException carrying the message below if that view is
 * null.
 */
package com.oblaria.card.di.module.guide;

import com.oblaria.card.mvp.contract.guide.InitUserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitUserInfoModule_ProvideInitUserInfoViewFactory
    implements Factory<InitUserInfoContract.View> {
  private final InitUserInfoModule module;

  public InitUserInfoModule_ProvideInitUserInfoViewFactory(InitUserInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InitUserInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideInitUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InitUserInfoContract.View> create(InitUserInfoModule module) {
    return new InitUserInfoModule_ProvideInitUserInfoViewFactory(module);
  }

  /** Proxies {@link InitUserInfoModule#provideInitUserInfoView()}. */
  public static InitUserInfoContract.View proxyProvideInitUserInfoView(InitUserInfoModule instance) {
    // This direct call returns the stored view even when it is null, since it skips the check in
    // get().
    return instance.provideInitUserInfoView();
  }
}

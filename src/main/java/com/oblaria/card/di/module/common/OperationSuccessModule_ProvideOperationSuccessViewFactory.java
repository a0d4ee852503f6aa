/*
 * Supplies OperationSuccessContract.View by returning, on every get() call, the view stored in the
 * given OperationSuccessModule, and throws a NullPointerException with the message below when that
 * stored view is null.
 */
package com.oblaria.card.di.module.common;

import com.oblaria.card.mvp.contract.common.OperationSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperationSuccessModule_ProvideOperationSuccessViewFactory
    implements Factory<OperationSuccessContract.View> {
  private final OperationSuccessModule module;

  public OperationSuccessModule_ProvideOperationSuccessViewFactory(OperationSuccessModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OperationSuccessContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOperationSuccessView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationSuccessContract.View> create(OperationSuccessModule module) {
    return new OperationSuccessModule_ProvideOperationSuccessViewFactory(module);
  }

  /** Proxies {@link OperationSuccessModule#provideOperationSuccessView()}. */
  public static OperationSuccessContract.View proxyProvideOperationSuccessView(
      OperationSuccessModule instance) {
    // This direct path bypasses the non-null check in get(), so a module built with a null view
    // yields null here.
    return instance.provideOperationSuccessView();
  }
}

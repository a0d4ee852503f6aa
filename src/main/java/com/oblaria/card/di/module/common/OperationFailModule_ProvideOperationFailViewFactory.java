/*
 * Supplies OperationFailContract.View by returning the view held by the given OperationFailModule
 * on each get() call, throwing a NullPointerException with the message below if the module was
 * built with a null view.
 */
package com.oblaria.card.di.module.common;

import com.oblaria.card.mvp.contract.common.OperationFailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperationFailModule_ProvideOperationFailViewFactory
    implements Factory<OperationFailContract.View> {
  private final OperationFailModule module;

  public OperationFailModule_ProvideOperationFailViewFactory(OperationFailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OperationFailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideOperationFailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationFailContract.View> create(OperationFailModule module) {
    return new OperationFailModule_ProvideOperationFailViewFactory(module);
  }

  /** Proxies {@link OperationFailModule#provideOperationFailView()}. */
  public static OperationFailContract.View proxyProvideOperationFailView(
      OperationFailModule instance) {
    // Unlike get(), this direct call returns whatever the module holds, null included, without the
    // non-null check.
    return instance.provideOperationFailView();
  }
}

/*
 * Supplies OperationGuideContract.View to Dagger by returning the view held by
 * OperationGuideModule on each get() and rejecting null. The static proxy calls the same module
 * method with no check.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.OperationGuideContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperationGuideModule_ProvideOperaionGuideViewFactory implements Factory<OperationGuideContract.View> {
  private final OperationGuideModule module;

  public OperationGuideModule_ProvideOperaionGuideViewFactory(OperationGuideModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OperationGuideContract.View get() {
    // If the module was constructed with a null view, this throws a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(module.provideOperaionGuideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationGuideContract.View> create(OperationGuideModule module) {
    return new OperationGuideModule_ProvideOperaionGuideViewFactory(module);
  }

  /** Proxies {@link OperationGuideModule#provideOperaionGuideView()}. */
  public static OperationGuideContract.View proxyProvideOperaionGuideView(OperationGuideModule instance) {
    return instance.provideOperaionGuideView();
  }
}

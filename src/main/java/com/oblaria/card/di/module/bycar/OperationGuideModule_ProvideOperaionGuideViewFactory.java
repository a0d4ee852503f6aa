package com.oblaria.card.di.module.bycar;

import com.oblaria.card.mvp.contract.bycar.OperationGuideContract;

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
    return Preconditions.checkNotNull(
        module.provideOperaionGuideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationGuideContract.View> create(OperationGuideModule module) {
    return new OperationGuideModule_ProvideOperaionGuideViewFactory(module);
  }

  /** Proxies {@link OperationGuideModule#provideOperaionGuideView()}. */
  public static OperationGuideContract.View proxyProvideOperaionGuideView(OperationGuideModule instance) {
    return instance.provideOperaionGuideView();
  }
}

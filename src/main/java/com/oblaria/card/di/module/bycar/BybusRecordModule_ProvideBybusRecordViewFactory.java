package com.oblaria.card.di.module.bycar;

import com.oblaria.card.mvp.contract.bycar.BybusRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BybusRecordModule_ProvideBybusRecordViewFactory implements Factory<BybusRecordContract.View> {
  private final BybusRecordModule module;

  public BybusRecordModule_ProvideBybusRecordViewFactory(BybusRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BybusRecordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBybusRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BybusRecordContract.View> create(BybusRecordModule module) {
    return new BybusRecordModule_ProvideBybusRecordViewFactory(module);
  }

  /** Proxies {@link BybusRecordModule#provideBybusRecordView()}. */
  public static BybusRecordContract.View proxyProvideBybusRecordView(BybusRecordModule instance) {
    return instance.provideBybusRecordView();
  }
}

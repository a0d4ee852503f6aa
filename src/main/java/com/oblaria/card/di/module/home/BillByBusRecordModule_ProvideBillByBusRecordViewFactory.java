/*
 * Gives Dagger the View held by a BillByBusRecordModule. get reads it via
 * provideBillByBusRecordView and throws on null, create makes a factory for a module, and the
 * static proxy returns the view without the check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.BillByBusRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillByBusRecordModule_ProvideBillByBusRecordViewFactory
    implements Factory<BillByBusRecordContract.View> {
  private final BillByBusRecordModule module;

  public BillByBusRecordModule_ProvideBillByBusRecordViewFactory(BillByBusRecordModule module) {
    // Active only with assertions on.
    assert module != null;
    this.module = module;
  }

  @Override
  public BillByBusRecordContract.View get() {
    // If the module was built with a null view, every get call fails with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideBillByBusRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillByBusRecordContract.View> create(BillByBusRecordModule module) {
    return new BillByBusRecordModule_ProvideBillByBusRecordViewFactory(module);
  }

  public static BillByBusRecordContract.View proxyProvideBillByBusRecordView(
      BillByBusRecordModule instance) {
    return instance.provideBillByBusRecordView();
  }
}

/*
 * Exposes the View held by a BillIcResumeModule to Dagger. get reads it and rejects null, create
 * constructs the factory, and the static proxy returns the view with no check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.BillIcResumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillIcResumeModule_ProvideBillIcResumeViewFactory
    implements Factory<BillIcResumeContract.View> {
  private final BillIcResumeModule module;

  public BillIcResumeModule_ProvideBillIcResumeViewFactory(BillIcResumeModule module) {
    // Checked only when assertions are on.
    assert module != null;
    this.module = module;
  }

  @Override
  public BillIcResumeContract.View get() {
    // Every get throws a NullPointerException with this message if the module was given a null
    // view.
    return Preconditions.checkNotNull(
        module.provideBillIcResumeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillIcResumeContract.View> create(BillIcResumeModule module) {
    return new BillIcResumeModule_ProvideBillIcResumeViewFactory(module);
  }

  public static BillIcResumeContract.View proxyProvideBillIcResumeView(BillIcResumeModule instance) {
    return instance.provideBillIcResumeView();
  }
}

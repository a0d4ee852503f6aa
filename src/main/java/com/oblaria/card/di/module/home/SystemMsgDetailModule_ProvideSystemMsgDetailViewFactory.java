/*
 * Supplies SystemMsgDetailContract.View by returning the module's stored View and checking it for
 * null on every get. create wraps a module in a new factory, and the static proxy returns the View
 * unchecked.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.SystemMsgDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemMsgDetailModule_ProvideSystemMsgDetailViewFactory implements Factory<SystemMsgDetailContract.View> {
  private final SystemMsgDetailModule module;

  public SystemMsgDetailModule_ProvideSystemMsgDetailViewFactory(SystemMsgDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SystemMsgDetailContract.View get() {
    // If the module was built with null, the NullPointerException is raised here rather than later
    // where the View is used.
    return Preconditions.checkNotNull(
        module.provideSystemMsgDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemMsgDetailContract.View> create(SystemMsgDetailModule module) {
    return new SystemMsgDetailModule_ProvideSystemMsgDetailViewFactory(module);
  }

  /** Proxies {@link SystemMsgDetailModule#provideSystemMsgDetailView()}. */
  public static SystemMsgDetailContract.View proxyProvideSystemMsgDetailView(
      SystemMsgDetailModule instance) {
    return instance.provideSystemMsgDetailView();
  }
}

/*
 * Supplies CloudCardContract.View by returning the View the module was built with, checked for
 * null on every get. The static proxy reads that View without the check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.CloudCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudCardModule_ProvideCloudCardViewFactory implements Factory<CloudCardContract.View> {
  private final CloudCardModule module;

  public CloudCardModule_ProvideCloudCardViewFactory(CloudCardModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CloudCardContract.View get() {
    // A module built with a null View makes this throw NullPointerException here, so null is never
    // passed on.
    return Preconditions.checkNotNull(
        module.provideCloudCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudCardContract.View> create(CloudCardModule module) {
    return new CloudCardModule_ProvideCloudCardViewFactory(module);
  }

  /** Proxies {@link CloudCardModule#provideCloudCardView()}. */
  public static CloudCardContract.View proxyProvideCloudCardView(CloudCardModule instance) {
    return instance.provideCloudCardView();
  }
}

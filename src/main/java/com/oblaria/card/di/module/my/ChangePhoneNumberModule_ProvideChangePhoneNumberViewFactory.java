/*
 * Supplies ChangePhoneNumberContract.View to Dagger by returning the module's stored view on each
 * get() after a null check. create() and the proxy give static access to the factory and to the
 * unchecked module call.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.ChangePhoneNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneNumberModule_ProvideChangePhoneNumberViewFactory implements Factory<ChangePhoneNumberContract.View> {
  private final ChangePhoneNumberModule module;

  public ChangePhoneNumberModule_ProvideChangePhoneNumberViewFactory(ChangePhoneNumberModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangePhoneNumberContract.View get() {
    // The module returns whatever view it was constructed with, so a module built with null makes
    // this call throw.
    return Preconditions.checkNotNull(module.provideChangePhoneNumberView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneNumberContract.View> create(ChangePhoneNumberModule module) {
    return new ChangePhoneNumberModule_ProvideChangePhoneNumberViewFactory(module);
  }

  /** Proxies {@link ChangePhoneNumberModule#provideChangePhoneNumberView()}. */
  public static ChangePhoneNumberContract.View proxyProvideChangePhoneNumberView(ChangePhoneNumberModule instance) {
    return instance.provideChangePhoneNumberView();
  }
}

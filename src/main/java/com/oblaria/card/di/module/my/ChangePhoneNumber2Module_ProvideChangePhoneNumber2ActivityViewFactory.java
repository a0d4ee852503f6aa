/*
 * Supplies ChangePhoneNumber2Contract.View to Dagger by asking the module for the view it holds on
 * each get() call and rejecting null. The static proxy reaches the same module method without that
 * check.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.ChangePhoneNumber2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneNumber2Module_ProvideChangePhoneNumber2ActivityViewFactory implements Factory<ChangePhoneNumber2Contract.View> {
  private final ChangePhoneNumber2Module module;

  public ChangePhoneNumber2Module_ProvideChangePhoneNumber2ActivityViewFactory(ChangePhoneNumber2Module module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangePhoneNumber2Contract.View get() {
    // A module built with a null view makes this throw a NullPointerException with the message
    // below, so null never reaches consumers.
    return Preconditions.checkNotNull(module.provideChangePhoneNumber2ActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneNumber2Contract.View> create(ChangePhoneNumber2Module module) {
    return new ChangePhoneNumber2Module_ProvideChangePhoneNumber2ActivityViewFactory(module);
  }

  /**
   * Proxies {@link ChangePhoneNumber2Module#provideChangePhoneNumber2ActivityView()}.
   */
  public static ChangePhoneNumber2Contract.View proxyProvideChangePhoneNumber2ActivityView(ChangePhoneNumber2Module instance) {
    return instance.provideChangePhoneNumber2ActivityView();
  }
}

/*
 * Exposes the View kept in an AddBusCardModule as a Dagger factory. get adds a null check, and the
 * static proxy leaves it out.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.AddBusCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBusCardModule_ProvideAddBusCardViewFactory
    implements Factory<AddBusCardContract.View> {
  private final AddBusCardModule module;

  public AddBusCardModule_ProvideAddBusCardViewFactory(AddBusCardModule module) {
    // Enforced only when assertions are on.
    assert module != null;
    this.module = module;
  }

  @Override
  public AddBusCardContract.View get() {
    // Throws a NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideAddBusCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBusCardContract.View> create(AddBusCardModule module) {
    return new AddBusCardModule_ProvideAddBusCardViewFactory(module);
  }

  public static AddBusCardContract.View proxyProvideAddBusCardView(AddBusCardModule instance) {
    return instance.provideAddBusCardView();
  }
}

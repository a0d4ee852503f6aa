/*
 * Wraps an AddBusCardResultModule so Dagger can fetch its stored View. get calls
 * provideAddBusCardResultView and rejects null, create builds the factory, and the static proxy
 * returns the view unchecked.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.AddBusCardResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBusCardResultModule_ProvideAddBusCardResultViewFactory
    implements Factory<AddBusCardResultContract.View> {
  private final AddBusCardResultModule module;

  public AddBusCardResultModule_ProvideAddBusCardResultViewFactory(AddBusCardResultModule module) {
    // Skipped when assertions are off, leaving a null module to fail in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public AddBusCardResultContract.View get() {
    // If the module was given a null view, each get throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideAddBusCardResultView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBusCardResultContract.View> create(AddBusCardResultModule module) {
    return new AddBusCardResultModule_ProvideAddBusCardResultViewFactory(module);
  }

  public static AddBusCardResultContract.View proxyProvideAddBusCardResultView(
      AddBusCardResultModule instance) {
    return instance.provideAddBusCardResultView();
  }
}

/*
 * Produces AddBusCardContract.Model. get asks modelProvider for an AddBusCardModel, hands it to
 * provideAddBusCardModel and returns the result after a null check. create is the static way to
 * build the factory, and the static proxy bypasses both the provider and the check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.AddBusCardContract;
import com.oblaria.card.mvp.model.home.AddBusCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBusCardModule_ProvideAddBusCardModelFactory
    implements Factory<AddBusCardContract.Model> {
  private final AddBusCardModule module;

  private final Provider<AddBusCardModel> modelProvider;

  public AddBusCardModule_ProvideAddBusCardModelFactory(
      AddBusCardModule module, Provider<AddBusCardModel> modelProvider) {
    // With assertions disabled these lines do nothing, so a null argument shows up only when get
    // runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddBusCardContract.Model get() {
    // The provider is queried on every call. Because the module returns its argument unchanged, a
    // null here can only come from the provider.
    return Preconditions.checkNotNull(
        module.provideAddBusCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBusCardContract.Model> create(
      AddBusCardModule module, Provider<AddBusCardModel> modelProvider) {
    return new AddBusCardModule_ProvideAddBusCardModelFactory(module, modelProvider);
  }

  public static AddBusCardContract.Model proxyProvideAddBusCardModel(
      AddBusCardModule instance, AddBusCardModel model) {
    return instance.provideAddBusCardModel(model);
  }
}

/*
 * Builds AddBusCardResultContract.Model values for Dagger. get takes an AddBusCardResultModel from
 * modelProvider, routes it through the module's provide method and throws if the result is null.
 * create is a static constructor shortcut. The proxy calls the module method directly with a model
 * the caller supplies and no null check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.AddBusCardResultContract;
import com.oblaria.card.mvp.model.home.AddBusCardResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBusCardResultModule_ProvideAddBusCardResultModelFactory
    implements Factory<AddBusCardResultContract.Model> {
  private final AddBusCardResultModule module;

  private final Provider<AddBusCardResultModel> modelProvider;

  public AddBusCardResultModule_ProvideAddBusCardResultModelFactory(
      AddBusCardResultModule module, Provider<AddBusCardResultModel> modelProvider) {
    // These are plain Java asserts and are ignored unless the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddBusCardResultContract.Model get() {
    // Throws a NullPointerException with this message when the module returns null, which happens
    // only if the provider returned null.
    return Preconditions.checkNotNull(
        module.provideAddBusCardResultModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBusCardResultContract.Model> create(
      AddBusCardResultModule module, Provider<AddBusCardResultModel> modelProvider) {
    return new AddBusCardResultModule_ProvideAddBusCardResultModelFactory(module, modelProvider);
  }

  public static AddBusCardResultContract.Model proxyProvideAddBusCardResultModel(
      AddBusCardResultModule instance, AddBusCardResultModel model) {
    return instance.provideAddBusCardResultModel(model);
  }
}

/*
 * Supplies ChangePhoneNumberContract.Model to Dagger. Each get() obtains a ChangePhoneNumberModel
 * from modelProvider and passes it to the module, which returns it as the contract type, and the
 * result is checked for null. create() builds the factory from a module and a provider. The proxy
 * method takes a ready model and calls the module without any check.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.ChangePhoneNumberContract;
import com.oblaria.card.mvp.model.my.ChangePhoneNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhoneNumberModule_ProvideChangePhoneNumberModelFactory implements Factory<ChangePhoneNumberContract.Model> {
  private final ChangePhoneNumberModule module;

  private final Provider<ChangePhoneNumberModel> modelProvider;

  public ChangePhoneNumberModule_ProvideChangePhoneNumberModelFactory(ChangePhoneNumberModule module, Provider<ChangePhoneNumberModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePhoneNumberContract.Model get() {
    // modelProvider.get() runs first, so the model is built before the module method is entered. A
    // null from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideChangePhoneNumberModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneNumberContract.Model> create(ChangePhoneNumberModule module, Provider<ChangePhoneNumberModel> modelProvider) {
    return new ChangePhoneNumberModule_ProvideChangePhoneNumberModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ChangePhoneNumberModule#provideChangePhoneNumberModel(ChangePhoneNumberModel)}.
   */
  public static ChangePhoneNumberContract.Model proxyProvideChangePhoneNumberModel(ChangePhoneNumberModule instance, ChangePhoneNumberModel model) {
    return instance.provideChangePhoneNumberModel(model);
  }
}

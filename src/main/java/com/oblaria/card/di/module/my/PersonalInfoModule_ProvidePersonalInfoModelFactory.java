/*
 * Supplies PersonalInfoContract.Model to Dagger. Each get() obtains a PersonalInfoModel from
 * modelProvider, passes it through the module's providePersonalInfoModel and rejects a null
 * result. create() wraps a module and a provider into a factory, and the proxy method offers the
 * unchecked direct call.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.PersonalInfoContract;
import com.oblaria.card.mvp.model.my.PersonalInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInfoModule_ProvidePersonalInfoModelFactory implements Factory<PersonalInfoContract.Model> {
  private final PersonalInfoModule module;

  private final Provider<PersonalInfoModel> modelProvider;

  public PersonalInfoModule_ProvidePersonalInfoModelFactory(PersonalInfoModule module, Provider<PersonalInfoModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalInfoContract.Model get() {
    return Preconditions.checkNotNull(module.providePersonalInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalInfoContract.Model> create(PersonalInfoModule module, Provider<PersonalInfoModel> modelProvider) {
    return new PersonalInfoModule_ProvidePersonalInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link PersonalInfoModule#providePersonalInfoModel(PersonalInfoModel)}. */
  public static PersonalInfoContract.Model proxyProvidePersonalInfoModel(
      PersonalInfoModule instance, PersonalInfoModel model) {
    // Unlike get(), this neither consults modelProvider nor checks for null. It returns exactly
    // what the module gives back for the supplied model.
    return instance.providePersonalInfoModel(model);
  }
}

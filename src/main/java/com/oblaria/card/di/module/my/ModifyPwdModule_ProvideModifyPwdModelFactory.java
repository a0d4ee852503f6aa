/*
 * Supplies ModifyPwdContract.Model to Dagger. Each get() takes a ModifyPwdModel from
 * modelProvider, passes it to the module's provide method and null-checks the result. create()
 * builds the factory from a module and a provider, and the proxy method calls the module with a
 * given model and no check.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.ModifyPwdContract;
import com.oblaria.card.mvp.model.my.ModifyPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPwdModule_ProvideModifyPwdModelFactory implements Factory<ModifyPwdContract.Model> {
  private final ModifyPwdModule module;

  private final Provider<ModifyPwdModel> modelProvider;

  public ModifyPwdModule_ProvideModifyPwdModelFactory(ModifyPwdModule module, Provider<ModifyPwdModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyPwdContract.Model get() {
    // The provider is asked for a model on every call, and any scoping comes from the component
    // rather than from this factory. A null result throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.provideModifyPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPwdContract.Model> create(ModifyPwdModule module, Provider<ModifyPwdModel> modelProvider) {
    return new ModifyPwdModule_ProvideModifyPwdModelFactory(module, modelProvider);
  }

  /** Proxies {@link ModifyPwdModule#provideModifyPwdModel(ModifyPwdModel)}. */
  public static ModifyPwdContract.Model proxyProvideModifyPwdModel(ModifyPwdModule instance,
      ModifyPwdModel model) {
    return instance.provideModifyPwdModel(model);
  }
}

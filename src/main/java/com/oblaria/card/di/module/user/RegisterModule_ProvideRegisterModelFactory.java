/*
 * Produces the registration Model by taking a RegisterModel from modelProvider and passing it
 * through RegisterModule.provideRegisterModel, whose result get null-checks before returning. Both
 * collaborators are fixed at construction, so each get call reads from the provider afresh.
 */
package com.oblaria.card.di.module.user;

import com.oblaria.card.mvp.contract.user.RegisterContract;
import com.oblaria.card.mvp.model.user.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory
    implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    // Assertions only; with them disabled a null module or provider is stored and fails on the
    // first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // A null from the module raises a NullPointerException carrying this message rather than
    // returning null to the injection site.
    return Preconditions.checkNotNull(
        module.provideRegisterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.Model> create(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  /** Proxies {@link RegisterModule#provideRegisterModel(RegisterModel)}. */
  public static RegisterContract.Model proxyProvideRegisterModel(
      RegisterModule instance, RegisterModel model) {
    return instance.provideRegisterModel(model);
  }
}

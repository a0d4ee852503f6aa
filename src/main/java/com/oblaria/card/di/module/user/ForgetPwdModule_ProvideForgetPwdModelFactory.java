/*
 * Produces the forgot-password Model: get first pulls a ForgetPwdModel from modelProvider, passes
 * it to ForgetPwdModule.provideForgetPwdModel and null-checks the return value. create wraps the
 * same constructor, and the proxy runs only the module call with a model the caller supplies,
 * skipping both the provider and the null check.
 */
package com.oblaria.card.di.module.user;

import com.oblaria.card.mvp.contract.user.ForgetPwdContract;
import com.oblaria.card.mvp.model.user.ForgetPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPwdModule_ProvideForgetPwdModelFactory
    implements Factory<ForgetPwdContract.Model> {
  private final ForgetPwdModule module;

  private final Provider<ForgetPwdModel> modelProvider;

  public ForgetPwdModule_ProvideForgetPwdModelFactory(
      ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPwdContract.Model get() {
    // The provider is queried before the module method runs, so a failure while building the model
    // surfaces here.
    return Preconditions.checkNotNull(
        module.provideForgetPwdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPwdContract.Model> create(
      ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
    return new ForgetPwdModule_ProvideForgetPwdModelFactory(module, modelProvider);
  }

  /** Proxies {@link ForgetPwdModule#provideForgetPwdModel(ForgetPwdModel)}. */
  public static ForgetPwdContract.Model proxyProvideForgetPwdModel(
      ForgetPwdModule instance, ForgetPwdModel model) {
    return instance.provideForgetPwdModel(model);
  }
}

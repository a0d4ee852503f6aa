/*
 * Supplies ChangePhoneNumber2Contract.Model to Dagger. Each get() first pulls a
 * ChangePhoneNumber2Model from modelProvider, then passes it through the module's provide method
 * and null-checks the result. create() wraps a module and a provider into a factory. The proxy
 * method calls the module directly with a model the caller supplies and skips the null check.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.ChangePhoneNumber2Contract;
import com.oblaria.card.mvp.model.my.ChangePhoneNumber2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhoneNumber2Module_ProvideChangePhoneNumber2ActivityModelFactory implements Factory<ChangePhoneNumber2Contract.Model> {
  private final ChangePhoneNumber2Module module;

  private final Provider<ChangePhoneNumber2Model> modelProvider;

  public ChangePhoneNumber2Module_ProvideChangePhoneNumber2ActivityModelFactory(ChangePhoneNumber2Module module, Provider<ChangePhoneNumber2Model> modelProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored, and it surfaces as a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePhoneNumber2Contract.Model get() {
    return Preconditions.checkNotNull(module.provideChangePhoneNumber2ActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneNumber2Contract.Model> create(ChangePhoneNumber2Module module, Provider<ChangePhoneNumber2Model> modelProvider) {
    return new ChangePhoneNumber2Module_ProvideChangePhoneNumber2ActivityModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangePhoneNumber2Module#provideChangePhoneNumber2ActivityModel(ChangePhoneNumber2Model)}. */
  public static ChangePhoneNumber2Contract.Model proxyProvideChangePhoneNumber2ActivityModel(
      ChangePhoneNumber2Module instance, ChangePhoneNumber2Model model) {
    return instance.provideChangePhoneNumber2ActivityModel(model);
  }
}

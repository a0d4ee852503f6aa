package com.oblaria.card.di.module.bycar;

import com.oblaria.card.mvp.contract.bycar.BycarContract;
import com.oblaria.card.mvp.model.bycar.BycarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BycarModule_ProvideBycarModelFactory
    implements Factory<BycarContract.Model> {
  private final BycarModule module;

  private final Provider<BycarModel> modelProvider;

  public BycarModule_ProvideBycarModelFactory(
      BycarModule module, Provider<BycarModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BycarContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBycarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BycarContract.Model> create(
      BycarModule module, Provider<BycarModel> modelProvider) {
    return new BycarModule_ProvideBycarModelFactory(module, modelProvider);
  }

  /** Proxies {@link BycarModule#provideBycarModel(BycarModel)}. */
  public static BycarContract.Model proxyProvideBycarModel(
      BycarModule instance, BycarModel model) {
    return instance.provideBycarModel(model);
  }
}

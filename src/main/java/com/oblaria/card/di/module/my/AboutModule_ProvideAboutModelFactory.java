package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.AboutContract;
import com.oblaria.card.mvp.model.my.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutModelFactory
    implements Factory<AboutContract.Model> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutModule_ProvideAboutModelFactory(
      AboutModule module, Provider<AboutModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAboutModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.Model> create(
      AboutModule module, Provider<AboutModel> modelProvider) {
    return new AboutModule_ProvideAboutModelFactory(module, modelProvider);
  }

  /** Proxies {@link AboutModule#provideAboutModel(AboutModel)}. */
  public static AboutContract.Model proxyProvideAboutModel(
      AboutModule instance, AboutModel model) {
    return instance.provideAboutModel(model);
  }
}

/*
 * Supplies WebContract.Model by taking a WebModel from modelProvider on each get(), passing it to
 * WebModule.provideWebModel and refusing a null result with a NullPointerException. Nothing is
 * cached here, so each call asks the provider again.
 */
package com.oblaria.card.di.module.common;

import com.oblaria.card.mvp.contract.common.WebContract;
import com.oblaria.card.mvp.model.common.WebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideWebModelFactory implements Factory<WebContract.Model> {
  private final WebModule module;
  private final Provider<WebModel> modelProvider;

  public WebModule_ProvideWebModelFactory(WebModule module, Provider<WebModel> modelProvider) {
    // Assertions are skipped unless enabled in the JVM; when skipped, a null argument is stored
    // and only fails inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideWebModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebContract.Model> create(
      WebModule module, Provider<WebModel> modelProvider) {
    return new WebModule_ProvideWebModelFactory(module, modelProvider);
  }

  /** Proxies {@link WebModule#provideWebModel(WebModel)}. */
  public static WebContract.Model proxyProvideWebModel(WebModule instance, WebModel model) {
    return instance.provideWebModel(model);
  }
}

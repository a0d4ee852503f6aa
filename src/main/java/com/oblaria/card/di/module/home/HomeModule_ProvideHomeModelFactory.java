/*
 * Produces HomeContract.Model on demand. Each get asks modelProvider for a HomeModel, passes it to
 * HomeModule's provideHomeModel and rejects a null result. create builds the factory, and
 * proxyProvideHomeModel calls the module directly with a model already in hand.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.HomeContract;
import com.oblaria.card.mvp.model.home.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(
      HomeModule module, Provider<HomeModel> modelProvider) {
    // These asserts run only when assertions are enabled; otherwise null is stored and shows up as
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // Whatever provideHomeModel returns is passed on unless it is null, in which case this throws
    // with the given message.
    return Preconditions.checkNotNull(
        module.provideHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.Model> create(
      HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeModule#provideHomeModel(HomeModel)}. */
  public static HomeContract.Model proxyProvideHomeModel(HomeModule instance, HomeModel model) {
    return instance.provideHomeModel(model);
  }
}

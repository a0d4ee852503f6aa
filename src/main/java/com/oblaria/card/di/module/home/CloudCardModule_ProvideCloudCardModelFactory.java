/*
 * Produces CloudCardContract.Model on demand. Each get call takes a CloudCardModel from
 * modelProvider, runs it through the module's provide method and rejects a null result. create
 * wraps a module and provider in a new factory. proxyProvideCloudCardModel calls the provide
 * method directly with a model the caller already holds.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.CloudCardContract;
import com.oblaria.card.mvp.model.home.CloudCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudCardModule_ProvideCloudCardModelFactory implements Factory<CloudCardContract.Model> {
  private final CloudCardModule module;

  private final Provider<CloudCardModel> modelProvider;

  public CloudCardModule_ProvideCloudCardModelFactory(
      CloudCardModule module, Provider<CloudCardModel> modelProvider) {
    // These asserts run only when assertions are enabled. Without them a null argument is stored
    // and fails with NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CloudCardContract.Model get() {
    // The provide method is not marked Nullable, so a null result throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideCloudCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudCardContract.Model> create(
      CloudCardModule module, Provider<CloudCardModel> modelProvider) {
    return new CloudCardModule_ProvideCloudCardModelFactory(module, modelProvider);
  }

  /** Proxies {@link CloudCardModule#provideCloudCardModel(CloudCardModel)}. */
  public static CloudCardContract.Model proxyProvideCloudCardModel(
      CloudCardModule instance, CloudCardModel model) {
    return instance.provideCloudCardModel(model);
  }
}

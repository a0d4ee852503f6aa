/*
 * Produces CardWalletContract.Model. get asks modelProvider for a CardWalletModel, passes it to
 * provideCardWalletModel and returns it after a null check. create builds the factory statically,
 * and the static proxy calls the module method directly with no provider and no check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.CardWalletContract;
import com.oblaria.card.mvp.model.home.CardWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardWalletModule_ProvideCardWalletModelFactory
    implements Factory<CardWalletContract.Model> {
  private final CardWalletModule module;

  private final Provider<CardWalletModel> modelProvider;

  public CardWalletModule_ProvideCardWalletModelFactory(
      CardWalletModule module, Provider<CardWalletModel> modelProvider) {
    // Ignored unless the JVM runs with assertions enabled, in which case a null argument fails
    // here instead of in get.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CardWalletContract.Model get() {
    // The provider is queried on every call. Since the module passes its argument straight back, a
    // null here comes from the provider and throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCardWalletModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardWalletContract.Model> create(
      CardWalletModule module, Provider<CardWalletModel> modelProvider) {
    return new CardWalletModule_ProvideCardWalletModelFactory(module, modelProvider);
  }

  public static CardWalletContract.Model proxyProvideCardWalletModel(
      CardWalletModule instance, CardWalletModel model) {
    return instance.provideCardWalletModel(model);
  }
}

/*
 * Lets Dagger fetch the View stored in a CardWalletModule. get adds a null check, create wraps a
 * module, and the static proxy returns the view unchecked.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.CardWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardWalletModule_ProvideCardWalletViewFactory
    implements Factory<CardWalletContract.View> {
  private final CardWalletModule module;

  public CardWalletModule_ProvideCardWalletViewFactory(CardWalletModule module) {
    // Enforced only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CardWalletContract.View get() {
    // Throws a NullPointerException with this message whenever the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideCardWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardWalletContract.View> create(CardWalletModule module) {
    return new CardWalletModule_ProvideCardWalletViewFactory(module);
  }

  public static CardWalletContract.View proxyProvideCardWalletView(CardWalletModule instance) {
    return instance.provideCardWalletView();
  }
}

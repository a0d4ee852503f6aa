/*
 * Provides CardWalletModel objects. get() builds a new model from the current values of the
 * repository manager, Gson and Application providers, then applies the members injector to it
 * before returning it. Because the providers are queried on every call, a provider that returns
 * different objects over time gives each new model the latest ones.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CardWalletModel_Factory implements Factory<CardWalletModel> {
  private final MembersInjector<CardWalletModel> cardWalletModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CardWalletModel_Factory(
      MembersInjector<CardWalletModel> cardWalletModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each check is skipped unless the runtime enables assertions, so these do not guarantee
    // non-null fields.
    assert cardWalletModelMembersInjector != null;
    this.cardWalletModelMembersInjector = cardWalletModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardWalletModel get() {
    // Construction precedes member injection, so injected fields and methods see a fully built
    // model.
    return MembersInjectors.injectMembers(
        cardWalletModelMembersInjector,
        new CardWalletModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CardWalletModel> create(
      MembersInjector<CardWalletModel> cardWalletModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CardWalletModel_Factory(
        cardWalletModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}

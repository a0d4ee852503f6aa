/*
 * Supplies CardWalletPresenter instances to the injection graph. The constructor, or the static
 * create shortcut, stores a MembersInjector and six Providers. Each get() resolves the model,
 * view, RxErrorHandler, Application, ImageLoader and AppManager in that order, passes them to
 * CardWalletPresenter's @Inject constructor, and then hands the instance to the members injector.
 * No instance is kept, so each get() returns a new presenter.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.CardWalletContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardWalletPresenter_Factory implements Factory<CardWalletPresenter> {
  /**
   * Runs after the constructor to handle any member injection on the presenter; the constructor
   * arguments come from the six providers below.
   */
  private final MembersInjector<CardWalletPresenter> cardWalletPresenterMembersInjector;

  private final Provider<CardWalletContract.Model> modelProvider;

  private final Provider<CardWalletContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CardWalletPresenter_Factory(
      MembersInjector<CardWalletPresenter> cardWalletPresenterMembersInjector,
      Provider<CardWalletContract.Model> modelProvider,
      Provider<CardWalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each null check runs only when assertions are enabled; without them a null provider is
    // stored and fails later, when get() dereferences it.
    assert cardWalletPresenterMembersInjector != null;
    this.cardWalletPresenterMembersInjector = cardWalletPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CardWalletPresenter get() {
    // The order of the provider calls matches the presenter constructor's parameter order, so a
    // change to that constructor's signature must be reflected here.
    return MembersInjectors.injectMembers(
        cardWalletPresenterMembersInjector,
        new CardWalletPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<CardWalletPresenter> create(
      MembersInjector<CardWalletPresenter> cardWalletPresenterMembersInjector,
      Provider<CardWalletContract.Model> modelProvider,
      Provider<CardWalletContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CardWalletPresenter_Factory(
        cardWalletPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

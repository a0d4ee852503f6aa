/*
 * Injects CardWalletActivity. injectMembers passes the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills mPresenter. A null activity throws
 * NullPointerException before any injection.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.CardWalletPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardWalletActivity_MembersInjector implements MembersInjector<CardWalletActivity> {
  private final Provider<CardWalletPresenter> mPresenterProvider;

  public CardWalletActivity_MembersInjector(Provider<CardWalletPresenter> mPresenterProvider) {

    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardWalletActivity> create(Provider<CardWalletPresenter> mPresenterProvider) {

    return new CardWalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardWalletActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

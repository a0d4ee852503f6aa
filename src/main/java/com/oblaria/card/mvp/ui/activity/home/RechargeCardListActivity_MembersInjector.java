/*
 * Injects a CardWalletPresenter into RechargeCardListActivity's presenter field by handing a
 * Provider to BaseActivity's injector. create is the factory that wraps the provider, and
 * injectMembers rejects a null activity before delegating.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.CardWalletPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RechargeCardListActivity_MembersInjector implements MembersInjector<RechargeCardListActivity> {
  private final Provider<CardWalletPresenter> mPresenterProvider;

  public RechargeCardListActivity_MembersInjector(Provider<CardWalletPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeCardListActivity> create(Provider<CardWalletPresenter> mPresenterProvider) {
      return new RechargeCardListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeCardListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, and the base injector decides when to obtain the presenter
    // from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

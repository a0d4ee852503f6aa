/*
 * Puts a WithdrawPresenter into a WithdrawActivity. The Provider passed to the constructor or to
 * create is kept final. injectMembers first rejects a null activity, then lets
 * BaseActivity_MembersInjector.injectMPresenter assign the presenter from that Provider.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.WithdrawPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final
class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<WithdrawPresenter> mPresenterProvider;

  public WithdrawActivity_MembersInjector(Provider<WithdrawPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<WithdrawPresenter> mPresenterProvider) {
    return new WithdrawActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment is delegated to the base injector, so all activities built on BaseActivity share
    // the same presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

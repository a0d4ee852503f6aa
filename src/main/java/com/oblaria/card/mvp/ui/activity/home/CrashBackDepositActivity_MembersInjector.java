/*
 * Supplies CrashBackDepositActivity's presenter: injectMembers hands the activity and the stored
 * CrashbackPresenter provider to BaseActivity_MembersInjector.injectMPresenter. create is a static
 * factory that does the same as the constructor.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.CrashbackPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrashBackDepositActivity_MembersInjector
    implements MembersInjector<CrashBackDepositActivity> {
  private final Provider<CrashbackPresenter> mPresenterProvider;

  public CrashBackDepositActivity_MembersInjector(
      Provider<CrashbackPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CrashBackDepositActivity> create(
      Provider<CrashbackPresenter> mPresenterProvider) {
    return new CrashBackDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CrashBackDepositActivity instance) {
    // A null activity is rejected up front with a NullPointerException carrying this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

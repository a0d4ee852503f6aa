/*
 * Dagger MembersInjector for RechargeCardActivity: it keeps a presenter provider and, in
 * injectMembers, hands it to BaseActivity_MembersInjector to set the activity's mPresenter.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.RechargeCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCardActivity_MembersInjector
    implements MembersInjector<RechargeCardActivity> {
  private final Provider<RechargeCardPresenter> mPresenterProvider;

  public RechargeCardActivity_MembersInjector(
      Provider<RechargeCardPresenter> mPresenterProvider) {
    // The provider is checked only by assert, which runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeCardActivity> create(
      Provider<RechargeCardPresenter> mPresenterProvider) {
    return new RechargeCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeCardActivity instance) {
    // A null instance fails with an explicit NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

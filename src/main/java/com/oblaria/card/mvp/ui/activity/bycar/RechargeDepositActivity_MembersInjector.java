/*
 * Injects the presenter into a RechargeDepositActivity by handing the provider to the shared
 * base-activity injector; create is the static factory form of the constructor.
 */
package com.oblaria.card.mvp.ui.activity.bycar;

import com.oblaria.card.mvp.presenter.bycar.RechargeDepositPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeDepositActivity_MembersInjector
    implements MembersInjector<RechargeDepositActivity> {
  private final Provider<RechargeDepositPresenter> mPresenterProvider;

  public RechargeDepositActivity_MembersInjector(
      Provider<RechargeDepositPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeDepositActivity> create(
      Provider<RechargeDepositPresenter> mPresenterProvider) {
    return new RechargeDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeDepositActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates, so the presenter field declared in BaseActivity is filled from
    // mPresenterProvider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

/*
 * Injects the presenter into a BillAccountRechargeFragment from a Dagger Provider. The field
 * assignment itself is handed to BaseFragment_MembersInjector, so the fragment's inherited
 * mPresenter field is the one filled.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.BillAccountRechargePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillAccountRechargeFragment_MembersInjector
    implements MembersInjector<BillAccountRechargeFragment> {
  private final Provider<BillAccountRechargePresenter> mPresenterProvider;

  public BillAccountRechargeFragment_MembersInjector(
      Provider<BillAccountRechargePresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled, so in normal runs a null provider
    // is stored without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BillAccountRechargeFragment> create(
      Provider<BillAccountRechargePresenter> mPresenterProvider) {
    return new BillAccountRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillAccountRechargeFragment instance) {
    // A null target fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

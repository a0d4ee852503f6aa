/*
 * Injects the presenter into a BillIcRechargeFragment from a Dagger Provider. The field assignment
 * is handed to BaseFragment_MembersInjector, so the fragment's inherited mPresenter field is the
 * one filled.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.BillIcRechargePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillIcRechargeFragment_MembersInjector
    implements MembersInjector<BillIcRechargeFragment> {
  private final Provider<BillIcRechargePresenter> mPresenterProvider;

  public BillIcRechargeFragment_MembersInjector(
      Provider<BillIcRechargePresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled, so in normal runs a null provider
    // is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BillIcRechargeFragment> create(
      Provider<BillIcRechargePresenter> mPresenterProvider) {
    return new BillIcRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillIcRechargeFragment instance) {
    // A null target fails at once with NullPointerException, before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

/*
 * Injects the presenter into a BillByBusRecordFragment from a Dagger Provider. The field
 * assignment is handed to BaseFragment_MembersInjector, so the fragment's inherited mPresenter
 * field is the one filled.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.BillByBusRecordPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillByBusRecordFragment_MembersInjector
    implements MembersInjector<BillByBusRecordFragment> {
  private final Provider<BillByBusRecordPresenter> mPresenterProvider;

  public BillByBusRecordFragment_MembersInjector(
      Provider<BillByBusRecordPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled, so in normal runs a null provider
    // is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BillByBusRecordFragment> create(
      Provider<BillByBusRecordPresenter> mPresenterProvider) {
    return new BillByBusRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillByBusRecordFragment instance) {
    // A null target fails at once with NullPointerException, before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

/*
 * Injects BillIcResumeFragment. injectMembers passes the presenter provider to
 * BaseFragment_MembersInjector.injectMPresenter, which fills mPresenter. A null fragment throws
 * NullPointerException before any injection.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.BillIcResumePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillIcResumeFragment_MembersInjector implements MembersInjector<BillIcResumeFragment> {
  private final Provider<BillIcResumePresenter> mPresenterProvider;

  public BillIcResumeFragment_MembersInjector(Provider<BillIcResumePresenter> mPresenterProvider) {

    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BillIcResumeFragment> create(Provider<BillIcResumePresenter> mPresenterProvider) {

    return new BillIcResumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BillIcResumeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

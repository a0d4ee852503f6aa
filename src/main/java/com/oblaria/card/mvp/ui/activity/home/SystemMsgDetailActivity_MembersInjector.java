/*
 * Puts a SystemMsgDetailPresenter into a SystemMsgDetailActivity. The Provider given at
 * construction is stored in a final field. Each injectMembers call hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter. A null
 * target throws NullPointerException first.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.SystemMsgDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMsgDetailActivity_MembersInjector implements MembersInjector<SystemMsgDetailActivity> {
  private final Provider<SystemMsgDetailPresenter> mPresenterProvider;

  public SystemMsgDetailActivity_MembersInjector(Provider<SystemMsgDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemMsgDetailActivity> create(
      Provider<SystemMsgDetailPresenter> mPresenterProvider) {
    return new SystemMsgDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMsgDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared base-activity injector does the assignment, so this class adds nothing beyond the
    // null check.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

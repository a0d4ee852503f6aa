/*
 * Puts a SystemMsgPresenter into a SystemMsgActivity. The injector keeps the presenter Provider it
 * was built with, and each injectMembers call passes that Provider to
 * BaseActivity_MembersInjector.injectMPresenter. That call sets the activity's presenter field. A
 * null activity is refused before anything is set.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.SystemMsgPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMsgActivity_MembersInjector implements MembersInjector<SystemMsgActivity> {
  private final Provider<SystemMsgPresenter> mPresenterProvider;

  public SystemMsgActivity_MembersInjector(Provider<SystemMsgPresenter> mPresenterProvider) {
    // A Java assert is checked only when assertions are enabled, so in a normal run a null
    // provider is stored as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemMsgActivity> create(
      Provider<SystemMsgPresenter> mPresenterProvider) {
    return new SystemMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMsgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

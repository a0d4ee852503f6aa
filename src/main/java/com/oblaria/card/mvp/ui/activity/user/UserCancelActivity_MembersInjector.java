package com.oblaria.card.mvp.ui.activity.user;

import com.oblaria.card.mvp.presenter.common.UserCancelPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCancelActivity_MembersInjector implements MembersInjector<UserCancelActivity> {
  private final Provider<UserCancelPresenter> mPresenterProvider;

  public UserCancelActivity_MembersInjector(Provider<UserCancelPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserCancelActivity> create(
      Provider<UserCancelPresenter> mPresenterProvider) {
    return new UserCancelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserCancelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

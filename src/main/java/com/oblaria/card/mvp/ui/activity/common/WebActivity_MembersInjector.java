package com.oblaria.card.mvp.ui.activity.common;

import com.oblaria.card.mvp.presenter.common.WebPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<WebPresenter> mPresenterProvider;

  public WebActivity_MembersInjector(Provider<WebPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<WebPresenter> mPresenterProvider) {
    return new WebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

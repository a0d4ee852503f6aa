/*
 * Injects the presenter into an OperationFailActivity. Each injectMembers call passes the activity
 * and the Provider given at creation to BaseActivity_MembersInjector.injectMPresenter. A null
 * activity is rejected with a NullPointerException, and the provider null check runs only when
 * assertions are enabled.
 */
package com.oblaria.card.mvp.ui.activity.common;

import com.oblaria.card.mvp.presenter.common.OperationFailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationFailActivity_MembersInjector
    implements MembersInjector<OperationFailActivity> {
  private final Provider<OperationFailPresenter> mPresenterProvider;

  public OperationFailActivity_MembersInjector(
      Provider<OperationFailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperationFailActivity> create(
      Provider<OperationFailPresenter> mPresenterProvider) {
    return new OperationFailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperationFailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

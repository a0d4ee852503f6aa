/*
 * Injects the presenter into an OperationSuccessActivity. Each injectMembers call hands the
 * activity and the stored Provider to BaseActivity_MembersInjector.injectMPresenter. A null
 * activity throws a NullPointerException, and the null check on the provider runs only when
 * assertions are enabled.
 */
package com.oblaria.card.mvp.ui.activity.common;

import com.oblaria.card.mvp.presenter.common.OperationSuccessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationSuccessActivity_MembersInjector
    implements MembersInjector<OperationSuccessActivity> {
  private final Provider<OperationSuccessPresenter> mPresenterProvider;

  public OperationSuccessActivity_MembersInjector(
      Provider<OperationSuccessPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperationSuccessActivity> create(
      Provider<OperationSuccessPresenter> mPresenterProvider) {
    return new OperationSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperationSuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

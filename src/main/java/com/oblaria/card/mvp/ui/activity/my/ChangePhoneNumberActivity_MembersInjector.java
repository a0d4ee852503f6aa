/*
 * Puts a ChangePhoneNumberPresenter into a ChangePhoneNumberActivity. The Provider is stored once
 * at construction or through create. Each injectMembers call rejects a null activity, then passes
 * the Provider to BaseActivity_MembersInjector.injectMPresenter to set the presenter field.
 */
package com.oblaria.card.mvp.ui.activity.my;

import com.oblaria.card.mvp.presenter.my.ChangePhoneNumberPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final
class ChangePhoneNumberActivity_MembersInjector implements MembersInjector<ChangePhoneNumberActivity> {
  private final Provider<ChangePhoneNumberPresenter> mPresenterProvider;

  public ChangePhoneNumberActivity_MembersInjector(
      Provider<ChangePhoneNumberPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePhoneNumberActivity> create(
      Provider<ChangePhoneNumberPresenter> mPresenterProvider) {
    return new ChangePhoneNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector performs the assignment, so the provider is consulted only here and never
    // in the constructor.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

/*
 * Puts a ChangePhoneNumber2Presenter into a ChangePhoneNumber2Activity. One Provider is captured
 * at construction. injectMembers throws on a null activity and otherwise hands that Provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter.
 */
package com.oblaria.card.mvp.ui.activity.my;

import com.oblaria.card.mvp.presenter.my.ChangePhoneNumber2Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final
class ChangePhoneNumber2Activity_MembersInjector
    implements MembersInjector<ChangePhoneNumber2Activity> {
  private final Provider<ChangePhoneNumber2Presenter> mPresenterProvider;

  public ChangePhoneNumber2Activity_MembersInjector(
      Provider<ChangePhoneNumber2Presenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePhoneNumber2Activity> create(
      Provider<ChangePhoneNumber2Presenter> mPresenterProvider) {
    return new ChangePhoneNumber2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumber2Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Uses the base-activity injector because the presenter field belongs to BaseActivity, not to
    // this activity class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

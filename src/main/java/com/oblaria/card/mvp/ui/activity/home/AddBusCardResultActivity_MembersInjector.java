/*
 * Supplies AddBusCardResultActivity with its presenter: injectMembers hands the instance and the
 * held provider to the base activity's injector, which assigns mPresenter. A null instance throws
 * NullPointerException. The constructor's null check on the provider is a Java assert, so it only
 * takes effect when assertions are enabled.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.AddBusCardResultPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBusCardResultActivity_MembersInjector implements MembersInjector<AddBusCardResultActivity> {
  private final Provider<AddBusCardResultPresenter> mPresenterProvider;

  public AddBusCardResultActivity_MembersInjector(
      Provider<AddBusCardResultPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBusCardResultActivity> create(
      Provider<AddBusCardResultPresenter> mPresenterProvider) {
    return new AddBusCardResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBusCardResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

/*
 * Injects the presenter into AddBusCardActivity by passing the held provider to the base
 * activity's injector. create is the factory entry point. injectMembers rejects a null instance
 * with NullPointerException, and the constructor's assert checks the provider only when assertions
 * are enabled.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.AddBusCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBusCardActivity_MembersInjector implements MembersInjector<AddBusCardActivity> {
  private final Provider<AddBusCardPresenter> mPresenterProvider;

  public AddBusCardActivity_MembersInjector(Provider<AddBusCardPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBusCardActivity> create(Provider<AddBusCardPresenter> mPresenterProvider) {
    return new AddBusCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBusCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

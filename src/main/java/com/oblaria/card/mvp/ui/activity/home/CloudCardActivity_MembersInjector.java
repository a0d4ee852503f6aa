/*
 * Supplies CloudCardActivity's presenter: injectMembers hands the activity and the stored
 * CloudCardPresenter provider to BaseActivity_MembersInjector.injectMPresenter. create is a static
 * factory that does the same as the constructor.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.CloudCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudCardActivity_MembersInjector
    implements MembersInjector<CloudCardActivity> {
  private final Provider<CloudCardPresenter> mPresenterProvider;

  public CloudCardActivity_MembersInjector(Provider<CloudCardPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CloudCardActivity> create(
      Provider<CloudCardPresenter> mPresenterProvider) {
    return new CloudCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CloudCardActivity instance) {
    // A null activity is rejected up front with a NullPointerException carrying this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

/*
 * Injects ChooseAvatarActivity by handing its presenter provider to the shared BaseActivity
 * injector.
 */
package com.oblaria.card.mvp.ui.activity.my;

import com.oblaria.card.mvp.presenter.my.ChooseAvatarPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAvatarActivity_MembersInjector
    implements MembersInjector<ChooseAvatarActivity> {
  private final Provider<ChooseAvatarPresenter> mPresenterProvider;

  public ChooseAvatarActivity_MembersInjector(
      Provider<ChooseAvatarPresenter> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseAvatarActivity> create(
      Provider<ChooseAvatarPresenter> mPresenterProvider) {
    return new ChooseAvatarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseAvatarActivity instance) {
    // Rejects a null target before anything is assigned; otherwise the presenter field comes from
    // mPresenterProvider through BaseActivity_MembersInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

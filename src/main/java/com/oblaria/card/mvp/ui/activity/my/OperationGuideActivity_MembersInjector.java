/*
 * Injects an OperationGuideActivity after it is created: the presenter provider given at
 * construction is passed to BaseActivity_MembersInjector, which sets the activity's mPresenter.
 * create is the factory form of the constructor, and injectMembers rejects a null instance with a
 * NullPointerException.
 */
package com.oblaria.card.mvp.ui.activity.my;

import com.oblaria.card.mvp.presenter.my.OperationGuidePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationGuideActivity_MembersInjector implements MembersInjector<OperationGuideActivity> {
  private final Provider<OperationGuidePresenter> mPresenterProvider;

  public OperationGuideActivity_MembersInjector(Provider<OperationGuidePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperationGuideActivity> create(Provider<OperationGuidePresenter> mPresenterProvider) {
    return new OperationGuideActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperationGuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

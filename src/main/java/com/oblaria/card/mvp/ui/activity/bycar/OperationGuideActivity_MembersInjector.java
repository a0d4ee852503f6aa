/*
 * Injects the presenter into an OperationGuideActivity by handing the provider to the shared
 * base-activity injector; create is the static factory form of the constructor.
 */
package com.oblaria.card.mvp.ui.activity.bycar;

import com.oblaria.card.mvp.presenter.bycar.OperationGuidePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationGuideActivity_MembersInjector
    implements MembersInjector<OperationGuideActivity> {
  private final Provider<OperationGuidePresenter> mPresenterProvider;

  public OperationGuideActivity_MembersInjector(
      Provider<OperationGuidePresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperationGuideActivity> create(
      Provider<OperationGuidePresenter> mPresenterProvider) {
    return new OperationGuideActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperationGuideActivity instance) {
    // A null activity is rejected with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

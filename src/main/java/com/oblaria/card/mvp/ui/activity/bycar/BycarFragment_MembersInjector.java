/*
 * Injects BycarFragment's presenter. create wraps a presenter provider, and injectMembers passes
 * the fragment and that provider to the base-fragment injector, which sets the presenter field. A
 * null fragment is rejected with NullPointerException before anything is set.
 */
package com.oblaria.card.mvp.ui.activity.bycar;

import com.oblaria.card.mvp.presenter.bycar.BycarPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BycarFragment_MembersInjector implements MembersInjector<BycarFragment> {
      private final Provider<BycarPresenter> mPresenterProvider;
  
  public BycarFragment_MembersInjector(Provider<BycarPresenter> mPresenterProvider) {  
      // Checked only when assertions are enabled; otherwise a null provider is stored as given.
      assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BycarFragment> create(
        Provider<BycarPresenter> mPresenterProvider) {
    return new BycarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BycarFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

/*
 * Dagger members injector for InitUserInfoActivity. create wraps a presenter provider, and
 * injectMembers hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter to fill the presenter field.
 */
package com.oblaria.card.mvp.ui.activity.guide;

import com.oblaria.card.mvp.presenter.guide.InitUserInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitUserInfoActivity_MembersInjector implements MembersInjector<InitUserInfoActivity> {
    private final Provider<InitUserInfoPresenter> mPresenterProvider;

    public InitUserInfoActivity_MembersInjector(Provider<InitUserInfoPresenter> mPresenterProvider) {
        // The check only runs when assertions are enabled at runtime.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InitUserInfoActivity> create(
            Provider<InitUserInfoPresenter> mPresenterProvider) {
        return new InitUserInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InitUserInfoActivity instance) {
        // A null target fails here with a clear message, before any injection is tried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}

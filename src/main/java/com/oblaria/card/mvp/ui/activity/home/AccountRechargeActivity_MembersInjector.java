/*
 * Dagger members injector for AccountRechargeActivity. create wraps a presenter provider, and
 * injectMembers passes the activity together with that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter.
 */
package com.oblaria.card.mvp.ui.activity.home;

import com.oblaria.card.mvp.presenter.home.AccountRechargePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRechargeActivity_MembersInjector implements MembersInjector<AccountRechargeActivity> {
    private final Provider<AccountRechargePresenter> mPresenterProvider;

    public AccountRechargeActivity_MembersInjector(Provider<AccountRechargePresenter> mPresenterProvider) {
        // Enforced only when runtime assertions are turned on.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AccountRechargeActivity> create(
            Provider<AccountRechargePresenter> mPresenterProvider) {
        return new AccountRechargeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AccountRechargeActivity instance) {
        // Rejects a null activity up front, before delegating the presenter injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}

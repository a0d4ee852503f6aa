/*
 * Injects the presenter into a BybusRecordActivity by passing the stored provider to the base
 * activity's injector, which sets the presenter field.
 */
package com.oblaria.card.mvp.ui.activity.bycar;

import com.oblaria.card.mvp.presenter.bycar.BybusRecordPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BybusRecordActivity_MembersInjector implements MembersInjector<BybusRecordActivity> {
    private final Provider<BybusRecordPresenter> mPresenterProvider;
    
    public BybusRecordActivity_MembersInjector(Provider<BybusRecordPresenter> mPresenterProvider){
        // The assert only runs when Java assertions are enabled; otherwise a null provider is
        // stored without complaint.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }
    
    public static MembersInjector<BybusRecordActivity> create(Provider<BybusRecordPresenter> mPresenterProvider){
        return new BybusRecordActivity_MembersInjector(mPresenterProvider);
    }
            

    @Override
    public void injectMembers(BybusRecordActivity instance) {
        // A null activity fails at once with an explicit message instead of deeper inside the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}

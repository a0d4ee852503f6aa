/*
 * Provides the BillIcResumeContract View, which is the constructor argument, and Model, which is a
 * BillIcResumeModel from Dagger. Both are bound to the contract interfaces for a presenter to
 * inject.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.BillIcResumeContract;
import com.oblaria.card.mvp.model.home.BillIcResumeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
//构建BillIcResumeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class BillIcResumeModule {
    private BillIcResumeContract.View view;

    /**
     * 构建BillIcResumeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BillIcResumeModule(BillIcResumeContract.View view) {
        this.view = view;
    }

    /**
     * Hands back the stored reference without checking it; a null view is caught only in the view
     * factory's get.
     */
    @ActivityScope
    @Provides
    BillIcResumeContract.View provideBillIcResumeView() {
        return this.view;
    }

    /**
     * BillIcResumeModel must have a binding of its own, since Dagger supplies it here as the
     * argument.
     */
    @ActivityScope
    @Provides
    BillIcResumeContract.Model provideBillIcResumeModel(BillIcResumeModel model) {
        return model;
    }
}

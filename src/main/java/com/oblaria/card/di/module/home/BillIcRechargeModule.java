/*
 * Binds the BillIcRechargeContract View, taken from the constructor, and a BillIcRechargeModel,
 * built by Dagger, to their contract interfaces. This lets a presenter receive both through
 * injection.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.BillIcRechargeContract;
import com.oblaria.card.mvp.model.home.BillIcRechargeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
//构建BillIcRechargeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class BillIcRechargeModule {
    private BillIcRechargeContract.View view;

    /**
     * 构建BillIcRechargeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BillIcRechargeModule(BillIcRechargeContract.View view) {
        this.view = view;
    }

    /**
     * The field is set only by the constructor, so each call yields that same reference, even if
     * it is null.
     */
    @ActivityScope
    @Provides
    BillIcRechargeContract.View provideBillIcRechargeView() {
        return this.view;
    }

    /**
     * Dagger must resolve BillIcRechargeModel elsewhere, because this method only returns it as
     * the interface type.
     */
    @ActivityScope
    @Provides
    BillIcRechargeContract.Model provideBillIcRechargeModel(BillIcRechargeModel model) {
        return model;
    }
}

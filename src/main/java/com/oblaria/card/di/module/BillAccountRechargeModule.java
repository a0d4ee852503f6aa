/*
 * Dagger module that publishes the view handed to its constructor and a BillAccountRechargeModel
 * under the BillAccountRechargeContract interfaces, so that each is kept once per ActivityScope
 * component.
 */
package com.oblaria.card.di.module;

import com.oblaria.card.mvp.contract.home.BillAccountRechargeContract;
import com.oblaria.card.mvp.model.home.BillAccountRechargeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BillAccountRechargeModule {
    private BillAccountRechargeContract.View view;

    public BillAccountRechargeModule(BillAccountRechargeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BillAccountRechargeContract.View provideBillAccountRechargeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BillAccountRechargeContract.Model provideBillAccountRechargeModel(BillAccountRechargeModel model) {
        return model;
    }
}

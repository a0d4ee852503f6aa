package com.oblaria.card.di.module.bycar;

import com.oblaria.card.mvp.contract.bycar.RechargeDepositContract;
import com.oblaria.card.mvp.model.bycar.RechargeDepositModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RechargeDepositModule {
    private RechargeDepositContract.View view;

    public RechargeDepositModule(RechargeDepositContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeDepositContract.View provideRechargeDepositView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RechargeDepositContract.Model provideRechargeDepositModel(RechargeDepositModel model) {
        return model;
    }
}

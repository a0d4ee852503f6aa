package com.oblaria.card.di.module.bycar;

import com.oblaria.card.mvp.contract.bycar.BybusRecordContract;
import com.oblaria.card.mvp.model.bycar.BybusRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BybusRecordModule {
    private BybusRecordContract.View view;

    public BybusRecordModule(BybusRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BybusRecordContract.View provideBybusRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BybusRecordContract.Model provideBybusRecordModel(BybusRecordModel model) {
        return model;
    }
}

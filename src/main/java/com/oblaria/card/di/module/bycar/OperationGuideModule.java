package com.oblaria.card.di.module.bycar;

import com.oblaria.card.mvp.contract.bycar.OperationGuideContract;
import com.oblaria.card.mvp.model.bycar.OperationGuideModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OperationGuideModule {
    private OperationGuideContract.View view;

    public OperationGuideModule(OperationGuideContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OperationGuideContract.View provideOperaionGuideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OperationGuideContract.Model provideOperaionGuideModel(OperationGuideModel model) {
        return model;
    }
}

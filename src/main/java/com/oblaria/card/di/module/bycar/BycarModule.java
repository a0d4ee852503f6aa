package com.oblaria.card.di.module.bycar;

import com.oblaria.card.mvp.contract.bycar.BycarContract;
import com.oblaria.card.mvp.model.bycar.BycarModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BycarModule {
    private BycarContract.View view;

    public BycarModule(BycarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BycarContract.View provideBycarView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BycarContract.Model provideBycarModel(BycarModel model) {
        return model;
    }
}

/*
 * Dagger module for the operation-fail screen. In activity scope, it hands out the view instance
 * passed to its constructor. It also hands out the OperationFailModel the graph supplies, typed as
 * the contract's Model interface.
 */
package com.oblaria.card.di.module.common;

import com.oblaria.card.mvp.contract.common.OperationFailContract;
import com.oblaria.card.mvp.model.common.OperationFailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OperationFailModule {

    private OperationFailContract.View view ;

    public OperationFailModule(OperationFailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OperationFailContract.View provideOperationFailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OperationFailContract.Model provideOperationFailModel(OperationFailModel model) {
        return model;
    }

}

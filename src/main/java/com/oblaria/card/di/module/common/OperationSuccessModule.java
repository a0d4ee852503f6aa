/*
 * Dagger module for the operation-success screen. It exposes the view instance passed to its
 * constructor and binds the OperationSuccessModel the graph supplies to the contract's Model
 * interface, both in activity scope.
 */
package com.oblaria.card.di.module.common;

import com.oblaria.card.mvp.contract.common.OperationSuccessContract;
import com.oblaria.card.mvp.model.common.OperationSuccessModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OperationSuccessModule {

    private OperationSuccessContract.View view ;

    public OperationSuccessModule(OperationSuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OperationSuccessContract.View provideOperationSuccessView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OperationSuccessContract.Model provideOperationSuccessModel(OperationSuccessModel model) {
        return model;
    }

}

/*
 * Dagger module for the operation guide screen. Through provideOperaionGuideView and
 * provideOperaionGuideModel, it returns the View passed to its constructor and binds
 * OperationGuideModel to the contract Model.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.OperationGuideContract;
import com.oblaria.card.mvp.model.my.OperationGuideModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OperationGuideModule {
    private OperationGuideContract.View view;


    /**
     * 构建OperationGuideModule时,将View的实现传进来,这样就可以提供View的实现给Presenter
     *
     * @param view
     */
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

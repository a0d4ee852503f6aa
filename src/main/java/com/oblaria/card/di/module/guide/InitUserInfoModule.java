/*
 * Dagger module for the init-user-info screen that hands out, in activity scope, the view given to
 * its constructor and the InitUserInfoModel the graph supplies, typed as the contract's Model
 * interface.
 */
package com.oblaria.card.di.module.guide;

import com.oblaria.card.mvp.contract.guide.InitUserInfoContract;
import com.oblaria.card.mvp.model.guide.InitUserInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class InitUserInfoModule {

    private InitUserInfoContract.View view ;

    public InitUserInfoModule(InitUserInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InitUserInfoContract.View provideInitUserInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InitUserInfoContract.Model provideInitUserInfoModel(InitUserInfoModel model) {
        return model;
    }

}

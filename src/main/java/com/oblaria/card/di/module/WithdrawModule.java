/*
 * Dagger module that publishes the view handed to its constructor and a WithdrawModel under the
 * WithdrawContract interfaces, with ActivityScope caching each one per component.
 */
package com.oblaria.card.di.module;

import com.oblaria.card.mvp.contract.home.WithdrawContract;
import com.oblaria.card.mvp.model.home.WithdrawModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WithdrawModule {
    private WithdrawContract.View view;

    public WithdrawModule(WithdrawContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WithdrawContract.View provideWithdrawView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    WithdrawContract.Model provideWithdrawModel(WithdrawModel model){
        return model;
    }
}

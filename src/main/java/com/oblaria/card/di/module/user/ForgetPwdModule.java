/*
 * Dagger module for the forgot-password screen: it keeps the View passed to its constructor and
 * exposes it, along with a ForgetPwdModel bound as the screen's Model, within one activity scope.
 */
package com.oblaria.card.di.module.user;

import com.oblaria.card.mvp.contract.user.ForgetPwdContract;
import com.oblaria.card.mvp.model.user.ForgetPwdModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ForgetPwdModule {
    private ForgetPwdContract.View view;

    public ForgetPwdModule(ForgetPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPwdContract.View provideForgetPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ForgetPwdContract.Model provideForgetPwdModel(ForgetPwdModel model) {
        return model;
    }
}

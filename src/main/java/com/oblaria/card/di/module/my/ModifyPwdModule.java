/*
 * Dagger module for the ModifyPwd screen. It returns the View supplied to its constructor and
 * binds ModifyPwdModel to the contract Model interface.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.ModifyPwdContract;
import com.oblaria.card.mvp.model.my.ModifyPwdModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ModifyPwdModule {
    /**
     * Set once in the constructor, and the same object is returned by every provideModifyPwdView()
     * call.
     */
    private ModifyPwdContract.View view;

    /**
     * 构建ModifyPwdModule时,将View的实现传进来,这样就可以提供View的实现给Presenter
     *
     * @param view
     */
    public ModifyPwdModule(ModifyPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ModifyPwdContract.View provideModifyPwdView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ModifyPwdContract.Model provideModifyPwdModel(ModifyPwdModel model) {
        return model;
    }
}

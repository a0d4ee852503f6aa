/*
 * Dagger module for the ChangePhoneNumber screen. It returns the View object passed to its
 * constructor and binds ChangePhoneNumberModel as the implementation of the contract's Model.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.ChangePhoneNumberContract;
import com.oblaria.card.mvp.model.my.ChangePhoneNumberModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ChangePhoneNumberModule {
    private ChangePhoneNumberContract.View view;

    /**
     * 构建ChangePhoneNumberModule时,将View的实现传进来,这样就可以提供View的实现给Presenter
     *
     * @param view
     */
    public ChangePhoneNumberModule(ChangePhoneNumberContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePhoneNumberContract.View provideChangePhoneNumberView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangePhoneNumberContract.Model provideChangePhoneNumberModel(ChangePhoneNumberModel model) {
        return model;
    }
}

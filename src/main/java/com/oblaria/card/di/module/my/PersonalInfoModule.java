/*
 * Dagger module for the personal info screen. It returns the View given to its constructor and
 * binds PersonalInfoModel as the implementation of the contract Model.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.PersonalInfoContract;
import com.oblaria.card.mvp.model.my.PersonalInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PersonalInfoModule {
    private PersonalInfoContract.View view;

    /**
     * 构建PersonalInfoModule时,将View的实现传进来,这样就可以提供View的实现给Presenter
     *
     * @param view
     */
    public PersonalInfoModule(PersonalInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonalInfoContract.View providePersonalInfoView() {
        return this.view;
    }

    /**
     * The model Dagger builds is returned unchanged, so the interface resolves to that class.
     */
    @ActivityScope
    @Provides
    PersonalInfoContract.Model providePersonalInfoModel(PersonalInfoModel model) {
        return model;
    }
}

/*
 * Dagger module for the ChangePhoneNumber2 screen. It stores the View given to its constructor and
 * hands back that same object as the contract View, and it binds ChangePhoneNumber2Model as the
 * contract Model.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.ChangePhoneNumber2Contract;
import com.oblaria.card.mvp.model.my.ChangePhoneNumber2Model;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ChangePhoneNumber2Module {
    private ChangePhoneNumber2Contract.View view;

    /**
     * 构建ChangePhoneNumber2Module时,将View的实现传进来,这样就可以提供View的实现给Presenter
     *
     * @param view
     */
    public ChangePhoneNumber2Module(ChangePhoneNumber2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePhoneNumber2Contract.View provideChangePhoneNumber2ActivityView() {
        return this.view;
    }

    /**
     * Dagger builds the model argument, and this method returns it unchanged, which binds the
     * interface to that class.
     */
    @ActivityScope
    @Provides
    ChangePhoneNumber2Contract.Model provideChangePhoneNumber2ActivityModel(ChangePhoneNumber2Model model) {
        return model;
    }
}

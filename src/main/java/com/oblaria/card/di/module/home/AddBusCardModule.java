/*
 * Binds the AddBusCardContract View, passed in at construction, and an AddBusCardModel built by
 * Dagger to the contract interfaces, so a presenter receives them through injection.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.AddBusCardContract;
import com.oblaria.card.mvp.model.home.AddBusCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
//构建AddBusCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class AddBusCardModule {
    private AddBusCardContract.View view;

    /**
     * 构建AddBusCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddBusCardModule(AddBusCardContract.View view) {
        this.view = view;
    }

    /**
     * The field is assigned only in the constructor, so every call returns the same reference,
     * null included.
     */
    @ActivityScope
    @Provides
    AddBusCardContract.View provideAddBusCardView() {
        return this.view;
    }

    /**
     * Dagger supplies the argument, so AddBusCardModel needs a binding of its own.
     */
    @ActivityScope
    @Provides
    AddBusCardContract.Model provideAddBusCardModel(AddBusCardModel model) {
        return model;
    }
}

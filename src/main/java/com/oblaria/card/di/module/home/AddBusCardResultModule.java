/*
 * Binds the AddBusCardResultContract View, given at construction, and an AddBusCardResultModel to
 * the contract interfaces. A presenter then receives both through Dagger without naming the
 * concrete classes.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.AddBusCardResultContract;
import com.oblaria.card.mvp.model.home.AddBusCardResultModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
//构建AddBusCardResultModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class AddBusCardResultModule {
    private AddBusCardResultContract.View view;

    /**
     * 构建AddBusCardResultModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddBusCardResultModule(AddBusCardResultContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor argument unchanged; nothing here rejects null, so a null view fails
     * later, in the view factory's get.
     */
    @ActivityScope
    @Provides
    AddBusCardResultContract.View provideAddBusCardResultView() {
        return this.view;
    }

    /**
     * The argument comes from Dagger's graph, so AddBusCardResultModel needs its own binding.
     */
    @ActivityScope
    @Provides
    AddBusCardResultContract.Model provideAddBusCardResultModel(AddBusCardResultModel model) {
        return model;
    }
}

/*
 * Dagger module for the My screen. It returns the View given at construction and binds MyModel as
 * the implementation of MyContract.Model.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.MyContract;
import com.oblaria.card.mvp.model.my.MyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyModule {
    private MyContract.View view;

    /**
     * 构建MyModule时,将View的实现传进来,这样就可以提供View的实现给Presenter
     *
     * @param view
     */
    public MyModule(MyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyContract.View provideMyView() {
        return this.view;
    }

    /**
     * Returning the Dagger-built MyModel unchanged binds the interface to that class.
     */
    @ActivityScope
    @Provides
    MyContract.Model provideMyModel(MyModel model) {
        return model;
    }
}

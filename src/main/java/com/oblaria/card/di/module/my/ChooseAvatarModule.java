/*
 * Dagger module for the avatar-choosing screen. It hands out the View given at construction and
 * binds ChooseAvatarModel to the contract Model interface.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.ChooseAvatarContract;
import com.oblaria.card.mvp.model.my.ChooseAvatarModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ChooseAvatarModule {
    private ChooseAvatarContract.View view;

    /**
     * 构建ChooseAvatarModule时,将View的实现传进来,这样就可以提供View的实现给Presenter
     *
     * @param view
     */
    public ChooseAvatarModule(ChooseAvatarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChooseAvatarContract.View provideChooseAvatarView() {
        return this.view;
    }

    /**
     * This returns the Dagger-built model as is, so the contract type resolves to that class.
     */
    @ActivityScope
    @Provides
    ChooseAvatarContract.Model provideChooseAvatarModel(ChooseAvatarModel model) {
        return model;
    }
}

/*
 * Binds the CardWalletContract View, passed to the constructor, and a CardWalletModel built by
 * Dagger to the contract interfaces. A presenter can then receive both through injection.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.CardWalletContract;
import com.oblaria.card.mvp.model.home.CardWalletModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
//构建CardWalletModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class CardWalletModule {
    private CardWalletContract.View view;

    /**
     * 构建CardWalletModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CardWalletModule(CardWalletContract.View view) {
        this.view = view;
    }

    /**
     * Returns the reference set by the constructor, the only place the field is written, without
     * any null check.
     */
    @ActivityScope
    @Provides
    CardWalletContract.View provideCardWalletView() {
        return this.view;
    }

    /**
     * Only narrows the type, so Dagger needs a separate way to build CardWalletModel.
     */
    @ActivityScope
    @Provides
    CardWalletContract.Model provideCardWalletModel(CardWalletModel model) {
        return model;
    }
}

/*
 * Supplies the AccountRechargeContract dependencies to Dagger. The View comes from the object
 * passed to the constructor, and the Model comes from an AccountRechargeModel that Dagger builds.
 * Both are exposed as contract interfaces, so a presenter depends only on the interfaces.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.AccountRechargeContract;
import com.oblaria.card.mvp.model.home.AccountRechargeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
//构建AccountRechargeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class AccountRechargeModule {
    private AccountRechargeContract.View view;

    /**
     * 构建AccountRechargeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AccountRechargeModule(AccountRechargeContract.View view) {
        this.view = view;
    }

    /**
     * Returns the reference stored by the constructor and does not check it for null; the view
     * factory's get throws if it is null.
     */
    @ActivityScope
    @Provides
    AccountRechargeContract.View provideAccountRechargeView() {
        return this.view;
    }

    /**
     * Only narrows the type, so Dagger must be able to build AccountRechargeModel from some other
     * binding.
     */
    @ActivityScope
    @Provides
    AccountRechargeContract.Model provideAccountRechargeModel(AccountRechargeModel model) {
        return model;
    }
}

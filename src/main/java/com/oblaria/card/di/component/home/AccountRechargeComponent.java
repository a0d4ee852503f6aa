/*
 * Dagger component that fills AccountRechargeActivity's injected members from
 * AccountRechargeModule and the bindings AppComponent exposes.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.AccountRechargeModule;
import com.oblaria.card.mvp.ui.activity.home.AccountRechargeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AccountRechargeModule.class)
public interface AccountRechargeComponent {
    /**
     * Injected fields are null until this runs.
     */
    void inject(AccountRechargeActivity activity);
}

/*
 * Dagger component combining RechargeDepositModule with AppComponent to populate
 * RechargeDepositActivity's injected members.
 */
package com.oblaria.card.di.component.bycar;

import com.oblaria.card.di.module.bycar.RechargeDepositModule;
import com.oblaria.card.mvp.ui.activity.bycar.RechargeDepositActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RechargeDepositModule.class)
public interface RechargeDepositComponent {
    /**
     * Injected fields are null until this has run on the activity.
     */
    void inject(RechargeDepositActivity activity);
}

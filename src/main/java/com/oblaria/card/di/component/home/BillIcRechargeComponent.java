/*
 * Dagger component that fills BillIcRechargeFragment's injected members from BillIcRechargeModule
 * and AppComponent's exposed bindings.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.BillIcRechargeModule;
import com.oblaria.card.mvp.ui.activity.home.BillIcRechargeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * The fragment is injected under ActivityScope.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BillIcRechargeModule.class)
public interface BillIcRechargeComponent {
    void inject(BillIcRechargeFragment fragment);
}

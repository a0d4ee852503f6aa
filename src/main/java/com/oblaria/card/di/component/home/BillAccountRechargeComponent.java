/*
 * Dagger component that injects BillAccountRechargeFragment, taking its module from the di.module
 * package rather than di.module.home, plus AppComponent bindings.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.BillAccountRechargeModule;
import com.oblaria.card.mvp.ui.activity.home.BillAccountRechargeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * The fragment is injected under ActivityScope.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BillAccountRechargeModule.class)
public interface BillAccountRechargeComponent {
    void inject(BillAccountRechargeFragment fragment);
}

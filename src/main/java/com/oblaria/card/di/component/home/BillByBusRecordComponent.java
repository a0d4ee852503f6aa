/*
 * Dagger component that fills BillByBusRecordFragment's injected members from
 * BillByBusRecordModule and AppComponent's exposed bindings.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.BillByBusRecordModule;
import com.oblaria.card.mvp.ui.activity.home.BillByBusRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * The fragment is injected under ActivityScope.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = BillByBusRecordModule.class)
public interface BillByBusRecordComponent {
    void inject(BillByBusRecordFragment fragment);
}

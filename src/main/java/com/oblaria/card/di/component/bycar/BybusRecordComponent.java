/*
 * Dagger component that fills BybusRecordActivity's injected members from BybusRecordModule and
 * from the bindings AppComponent exposes.
 */
package com.oblaria.card.di.component.bycar;

import com.oblaria.card.di.module.bycar.BybusRecordModule;
import com.oblaria.card.mvp.ui.activity.bycar.BybusRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings are shared within one component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = BybusRecordModule.class)
public interface BybusRecordComponent {
    void inject(BybusRecordActivity activity);
}

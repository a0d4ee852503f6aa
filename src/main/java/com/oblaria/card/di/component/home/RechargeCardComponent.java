/*
 * Dagger component that fills RechargeCardActivity's injected members from RechargeCardModule and
 * AppComponent's exposed bindings.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.RechargeCardModule;
import com.oblaria.card.mvp.ui.activity.home.RechargeCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RechargeCardModule.class)
public interface RechargeCardComponent {
    /**
     * Injected fields are null until this runs.
     */
    void inject(RechargeCardActivity activity);
}

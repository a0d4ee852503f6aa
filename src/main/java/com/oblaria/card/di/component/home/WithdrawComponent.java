/*
 * Dagger component injecting WithdrawActivity, taking its module from the di.module package plus
 * AppComponent bindings.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.WithdrawModule;
import com.oblaria.card.mvp.ui.activity.home.WithdrawActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawComponent {
    /**
     * Injected fields are null until this runs.
     */
    void inject(WithdrawActivity activity);
}

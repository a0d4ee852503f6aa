/*
 * Dagger component that injects AddBusCardActivity using AddBusCardModule together with
 * AppComponent's exposed bindings.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.AddBusCardModule;
import com.oblaria.card.mvp.ui.activity.home.AddBusCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddBusCardModule.class)
public interface AddBusCardComponent {
    /**
     * Injected fields are null until this runs.
     */
    void inject(AddBusCardActivity activity);
}

/*
 * Dagger component that fills AddBusCardResultActivity's injected members from
 * AddBusCardResultModule and AppComponent's exposed bindings.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.AddBusCardResultModule;
import com.oblaria.card.mvp.ui.activity.home.AddBusCardResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddBusCardResultModule.class)
public interface AddBusCardResultComponent {
    /**
     * Injected fields are null until this runs.
     */
    void inject(AddBusCardResultActivity activity);
}

/*
 * Dagger component wiring CloudCardModule and AppComponent bindings into CloudCardActivity.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.CloudCardModule;
import com.oblaria.card.mvp.ui.activity.home.CloudCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CloudCardModule.class)
public interface CloudCardComponent {
    /**
     * Injected fields are null until this runs.
     */
    void inject(CloudCardActivity activity);
}

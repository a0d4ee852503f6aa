/*
 * Dagger component that supplies OperationFailActivity's injected members from OperationFailModule
 * and from AppComponent's exposed bindings.
 */
package com.oblaria.card.di.component.common;

import com.oblaria.card.di.module.common.OperationFailModule;
import com.oblaria.card.mvp.ui.activity.common.OperationFailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OperationFailModule.class)
public interface OperationFailComponent {
    /**
     * Injected fields are null until this runs.
     */
    void inject(OperationFailActivity activity);
}

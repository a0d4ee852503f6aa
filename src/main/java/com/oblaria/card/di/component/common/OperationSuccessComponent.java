/*
 * Dagger component that supplies OperationSuccessActivity's injected members using
 * OperationSuccessModule together with the bindings AppComponent exposes.
 */
package com.oblaria.card.di.component.common;

import com.oblaria.card.di.module.common.OperationSuccessModule;
import com.oblaria.card.mvp.ui.activity.common.OperationSuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OperationSuccessModule.class)
public interface OperationSuccessComponent {
    void inject(OperationSuccessActivity activity);
}

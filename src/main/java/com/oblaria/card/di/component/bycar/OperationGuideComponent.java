/*
 * Dagger component that injects OperationGuideActivity from OperationGuideModule plus the bindings
 * AppComponent makes visible to dependents.
 */
package com.oblaria.card.di.component.bycar;

import com.oblaria.card.di.module.bycar.OperationGuideModule;
import com.oblaria.card.mvp.ui.activity.bycar.OperationGuideActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OperationGuideModule.class)
public interface OperationGuideComponent {
    /**
     * Call before using injected fields, or they stay null.
     */
    void inject(OperationGuideActivity activity);
}

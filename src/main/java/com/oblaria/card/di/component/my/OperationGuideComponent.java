/*
 * Dagger component with activity scope that merges AppComponent's bindings with
 * OperationGuideModule and fills the injected fields of the OperationGuideActivity passed to
 * inject.
 */
package com.oblaria.card.di.component.my;

import com.oblaria.card.di.module.my.OperationGuideModule;
import com.oblaria.card.mvp.ui.activity.my.OperationGuideActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = OperationGuideModule.class)
public interface OperationGuideComponent {
    void inject(OperationGuideActivity activity);
}

/*
 * Dagger component wiring WebModule and AppComponent bindings into WebActivity.
 */
package com.oblaria.card.di.component.common;

import com.oblaria.card.di.module.common.WebModule;
import com.oblaria.card.mvp.ui.activity.common.WebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings in WebModule are reused only within one instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebModule.class)
public interface WebComponent {
    void inject(WebActivity activity);
}

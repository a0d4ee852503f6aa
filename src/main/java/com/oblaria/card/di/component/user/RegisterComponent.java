/*
 * Dagger component with activity scope that merges AppComponent's bindings with RegisterModule and
 * fills the injected fields of the RegisterActivity passed to inject.
 */
package com.oblaria.card.di.component.user;

import com.oblaria.card.di.module.user.RegisterModule;
import com.oblaria.card.mvp.ui.activity.user.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}

/*
 * Dagger component with activity scope that merges AppComponent's bindings with LoginModule and
 * fills the injected fields of a LoginActivity.
 */
package com.oblaria.card.di.component.user;

import com.oblaria.card.di.module.user.LoginModule;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}

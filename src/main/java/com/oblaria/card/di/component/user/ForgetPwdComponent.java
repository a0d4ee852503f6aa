/*
 * Dagger component with activity scope that merges AppComponent's bindings with ForgetPwdModule
 * and fills the injected fields of the ForgetPwdActivity passed to inject.
 */
package com.oblaria.card.di.component.user;

import com.oblaria.card.di.module.user.ForgetPwdModule;
import com.oblaria.card.mvp.ui.activity.user.ForgetPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ForgetPwdModule.class)
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);
}

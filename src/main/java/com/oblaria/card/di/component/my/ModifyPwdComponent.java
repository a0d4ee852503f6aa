/*
 * Dagger component with activity scope that merges AppComponent's bindings with ModifyPwdModule
 * and fills the injected fields of the ModifyPwdActivity passed to inject.
 */
package com.oblaria.card.di.component.my;

import com.oblaria.card.di.module.my.ModifyPwdModule;
import com.oblaria.card.mvp.ui.activity.my.ModifyPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ModifyPwdModule.class)
public interface ModifyPwdComponent {
    void inject(ModifyPwdActivity activity);
}

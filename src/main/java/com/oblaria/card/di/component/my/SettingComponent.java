/*
 * Dagger component with activity scope that merges AppComponent's bindings with SettingModule and
 * fills the injected fields of a SettingActivity.
 */
package com.oblaria.card.di.component.my;

import com.oblaria.card.di.module.my.SettingModule;
import com.oblaria.card.mvp.ui.activity.my.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}

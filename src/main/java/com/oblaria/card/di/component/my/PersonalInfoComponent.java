/*
 * Dagger component with activity scope that merges AppComponent's bindings with PersonalInfoModule
 * and fills the injected fields of the PersonalInfoActivity passed to inject.
 */
package com.oblaria.card.di.component.my;

import com.oblaria.card.di.module.my.PersonalInfoModule;
import com.oblaria.card.mvp.ui.activity.my.PersonalInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = PersonalInfoModule.class)
public interface PersonalInfoComponent {
    void inject(PersonalInfoActivity activity);
}

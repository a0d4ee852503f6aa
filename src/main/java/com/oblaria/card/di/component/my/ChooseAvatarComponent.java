/*
 * Dagger component with activity scope that merges AppComponent's bindings with ChooseAvatarModule
 * and fills the injected fields of the ChooseAvatarActivity passed to inject.
 */
package com.oblaria.card.di.component.my;

import com.oblaria.card.di.module.my.ChooseAvatarModule;
import com.oblaria.card.mvp.ui.activity.my.ChooseAvatarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ChooseAvatarModule.class)
public interface ChooseAvatarComponent {
    void inject(ChooseAvatarActivity activity);
}

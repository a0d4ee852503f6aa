/*
 * Dagger component that injects InitUserInfoActivity from InitUserInfoModule plus whatever
 * bindings AppComponent exposes to dependents.
 */
package com.oblaria.card.di.component.guide;

import com.oblaria.card.di.module.guide.InitUserInfoModule;
import com.oblaria.card.mvp.ui.activity.guide.InitUserInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = InitUserInfoModule.class)
public interface InitUserInfoComponent {
    /**
     * Injected fields are null until this runs.
     */
    void inject(InitUserInfoActivity activity);
}

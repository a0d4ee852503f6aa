/*
 * Dagger component with activity scope that takes the shared bindings from AppComponent, adds
 * those of AboutModule, and fills the injected fields of an AboutActivity.
 */
package com.oblaria.card.di.component.my;

import com.oblaria.card.di.module.my.AboutModule;
import com.oblaria.card.mvp.ui.activity.my.AboutActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AboutModule.class)
public interface AboutComponent {
    void inject(AboutActivity activity);
}

/*
 * Dagger component wiring SplashModule and AppComponent bindings into SplashActivity.
 */
package com.oblaria.card.di.component.guide;

import com.oblaria.card.di.module.guide.SplashModule;
import com.oblaria.card.mvp.ui.activity.guide.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope bindings are shared only within one instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}

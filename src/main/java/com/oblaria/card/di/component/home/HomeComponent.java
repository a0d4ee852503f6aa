/*
 * Dagger component wiring HomeModule and AppComponent bindings into HomeFragment.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.HomeModule;
import com.oblaria.card.mvp.ui.activity.home.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * The fragment is injected under ActivityScope.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}

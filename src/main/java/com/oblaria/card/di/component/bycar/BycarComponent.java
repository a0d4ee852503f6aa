/*
 * Dagger component wiring BycarModule and AppComponent bindings into BycarFragment.
 */
package com.oblaria.card.di.component.bycar;

import com.oblaria.card.di.module.bycar.BycarModule;
import com.oblaria.card.mvp.ui.activity.bycar.BycarFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * A fragment is injected here under ActivityScope, so its scoped bindings last as long as this
 * component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = BycarModule.class)
public interface BycarComponent {
    void inject(BycarFragment fragment);
}

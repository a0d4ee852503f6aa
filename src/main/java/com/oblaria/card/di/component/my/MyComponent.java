/*
 * Dagger component that fills a MyFragment's injected fields from AppComponent and MyModule
 * bindings; it carries ActivityScope even though its target is a fragment.
 */
package com.oblaria.card.di.component.my;

import com.oblaria.card.di.module.my.MyModule;
import com.oblaria.card.mvp.ui.activity.my.MyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MyModule.class)
public interface MyComponent {
    void inject(MyFragment fragment);
}

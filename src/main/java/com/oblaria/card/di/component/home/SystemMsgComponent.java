/*
 * Dagger component that injects SystemMsgActivity using SystemMsgModule and AppComponent's exposed
 * bindings.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.SystemMsgModule;
import com.oblaria.card.mvp.ui.activity.home.SystemMsgActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SystemMsgModule.class)
public interface SystemMsgComponent {
    /**
     * Injected fields are null until this runs.
     */
    void inject(SystemMsgActivity activity);
}

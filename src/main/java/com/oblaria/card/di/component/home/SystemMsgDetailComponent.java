/*
 * Dagger component that fills SystemMsgDetailActivity's injected members from
 * SystemMsgDetailModule and AppComponent's exposed bindings.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.SystemMsgDetailModule;
import com.oblaria.card.mvp.ui.activity.home.SystemMsgDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SystemMsgDetailModule.class)
public interface SystemMsgDetailComponent {
    /**
     * Injected fields are null until this runs.
     */
    void inject(SystemMsgDetailActivity activity);
}

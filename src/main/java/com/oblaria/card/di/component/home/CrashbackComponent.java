/*
 * Dagger component that injects both CrashBackDepositActivity and CrashbackActivity from
 * CrashbackModule plus AppComponent bindings.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.CrashbackModule;
import com.oblaria.card.mvp.ui.activity.home.CrashBackDepositActivity;
import com.oblaria.card.mvp.ui.activity.home.CrashbackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CrashbackModule.class)
public interface CrashbackComponent {
    void inject(CrashBackDepositActivity activity);

    void inject(CrashbackActivity activity);

}

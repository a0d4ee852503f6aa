/*
 * Dagger component pairing CrashBackDepositModule with AppComponent; it declares no members, and
 * CrashBackDepositActivity is injected through CrashbackComponent.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.CrashBackDepositModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CrashBackDepositModule.class)
public interface CrashBackDepositComponent {
}

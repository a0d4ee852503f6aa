/*
 * Dagger component that fills BillIcResumeFragment's injected members from BillIcResumeModule and
 * AppComponent's exposed bindings.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.BillIcResumeModule;
import com.oblaria.card.mvp.ui.activity.home.BillIcResumeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * The fragment is injected under ActivityScope.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = BillIcResumeModule.class)
public interface BillIcResumeComponent {
    void inject(BillIcResumeFragment fragment);
}

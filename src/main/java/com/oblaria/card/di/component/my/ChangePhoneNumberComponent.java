/*
 * Dagger component with activity scope that merges AppComponent's bindings with
 * ChangePhoneNumberModule and fills the injected fields of the ChangePhoneNumberActivity passed to
 * inject.
 */
package com.oblaria.card.di.component.my;

import com.oblaria.card.di.module.my.ChangePhoneNumberModule;
import com.oblaria.card.mvp.ui.activity.my.ChangePhoneNumberActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ChangePhoneNumberModule.class)
public interface ChangePhoneNumberComponent {
    void inject(ChangePhoneNumberActivity activity);
}

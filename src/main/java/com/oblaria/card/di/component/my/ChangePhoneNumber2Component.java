/*
 * Dagger component with activity scope that merges AppComponent's bindings with
 * ChangePhoneNumber2Module and fills the injected fields of the ChangePhoneNumber2Activity passed
 * to inject.
 */
package com.oblaria.card.di.component.my;

import com.oblaria.card.di.module.my.ChangePhoneNumber2Module;
import com.oblaria.card.mvp.ui.activity.my.ChangePhoneNumber2Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ChangePhoneNumber2Module.class)
public interface ChangePhoneNumber2Component {
    void inject(ChangePhoneNumber2Activity activity);
}

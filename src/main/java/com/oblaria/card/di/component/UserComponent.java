package com.oblaria.card.di.component;

import com.oblaria.card.di.module.UserModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

//这是一个 Dagger 2 Component (Dagger 2 组件)
@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
}

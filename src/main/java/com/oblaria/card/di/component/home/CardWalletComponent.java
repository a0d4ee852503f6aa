/*
 * Dagger component serving two screens, CardWalletActivity and RechargeCardListActivity, from the
 * same CardWalletModule plus AppComponent bindings.
 */
package com.oblaria.card.di.component.home;

import com.oblaria.card.di.module.home.CardWalletModule;
import com.oblaria.card.mvp.ui.activity.home.CardWalletActivity;
import com.oblaria.card.mvp.ui.activity.home.RechargeCardListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CardWalletModule.class)
public interface CardWalletComponent {
    /**
     * Java picks the matching overload by the argument's static type, so each screen gets only its
     * own members injected.
     */
    void inject(CardWalletActivity activity);

    void inject(RechargeCardListActivity activity);
}

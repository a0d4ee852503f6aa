/*
 * Provides the BillByBusRecordContract View, which is the constructor argument, and Model, which
 * is a BillByBusRecordModel built by Dagger. Both are bound to their contract interfaces so a
 * presenter can depend on them.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.BillByBusRecordContract;
import com.oblaria.card.mvp.model.home.BillByBusRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
//构建BillByBusRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class BillByBusRecordModule {
    private BillByBusRecordContract.View view;

    /**
     * 构建BillByBusRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BillByBusRecordModule(BillByBusRecordContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored reference as is; null is rejected only later, by the view factory's get.
     */
    @ActivityScope
    @Provides
    BillByBusRecordContract.View provideBillByBusRecordView() {
        return this.view;
    }

    /**
     * Only changes the static type, so Dagger must already know how to build BillByBusRecordModel.
     */
    @ActivityScope
    @Provides
    BillByBusRecordContract.Model provideBillByBusRecordModel(BillByBusRecordModel model) {
        return model;
    }
}

/*
 * Result screen for adding a bus card. It shows activity_add_bus_card_result under a toolbar
 * titled "Add bus card" that has a back button and a "Done" text action. The presenter is injected
 * through the Dagger component, and launchActivity and killMyself are the contract hooks the
 * presenter uses to navigate or close the screen.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerAddBusCardResultComponent;
import com.oblaria.card.di.module.home.AddBusCardResultModule;
import com.oblaria.card.mvp.contract.home.AddBusCardResultContract;
import com.oblaria.card.mvp.presenter.home.AddBusCardResultPresenter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

public class AddBusCardResultActivity extends BaseActivity<AddBusCardResultPresenter> implements AddBusCardResultContract.View {

    /**
     * The module receives this activity as the contract View before the presenter is injected.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddBusCardResultComponent
                .builder()
                .appComponent(appComponent)
                .addBusCardResultModule(new AddBusCardResultModule(this))
                .build()
                .inject(this);
    }

    @Override
        public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_bus_card_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolBarView toolBarView=new ToolBarView(this);
        toolBarView.back().setTitle("添加公交卡").toolbarRightTxt("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails the precondition check before UiUtils is asked to start anything.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}

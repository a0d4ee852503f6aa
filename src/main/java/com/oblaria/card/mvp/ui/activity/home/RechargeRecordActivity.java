/*
 * Shows the recharge history by placing BillAccountRechargeFragment into the content frame under a
 * toolbar titled 充值记录. setupActivityComponent is empty, so nothing is injected and no presenter is
 * used. initData builds the whole screen.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 充值记录界面
 */
public class RechargeRecordActivity extends BaseActivity {

    /**
     * Bound but not read in this class; the fragment transaction uses the same container id
     * directly.
     */
    @BindView(R.id.fl_by_bus_content)
    FrameLayout flContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bybus_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        new ToolBarView(this)
                .back()
                .setTitle("充值记录");


        Fragment billRecharge = BillAccountRechargeFragment.newInstance();

        // replace swaps out any fragment already in the container. commitAllowingStateLoss lets
        // the commit run even after the activity state was saved, at the cost of possibly losing
        // this transaction on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_by_bus_content, billRecharge)
                .commitAllowingStateLoss();

    }
}

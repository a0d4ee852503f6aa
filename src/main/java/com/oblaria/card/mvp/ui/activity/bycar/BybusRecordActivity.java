/*
 * Hosts a single BillByBusRecordFragment inside an MVP base activity. Its overrides supply the
 * Dagger wiring for the presenter, the layout id, the toolbar and fragment setup, and the
 * contract's calls for opening another screen or closing this one.
 */
package com.oblaria.card.mvp.ui.activity.bycar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.di.component.bycar.DaggerBybusRecordComponent;
import com.oblaria.card.di.module.bycar.BybusRecordModule;
import com.oblaria.card.mvp.contract.bycar.BybusRecordContract;
import com.oblaria.card.mvp.presenter.bycar.BybusRecordPresenter;
import com.oblaria.card.mvp.ui.activity.home.BillByBusRecordFragment;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

public class BybusRecordActivity extends BaseActivity<BybusRecordPresenter> implements BybusRecordContract.View {

    @BindView(R.id.fl_by_bus_content)
    FrameLayout flContent;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module that receives this
        // activity as the view, then injects the presenter into this instance.
        DaggerBybusRecordComponent
                .builder()
                .appComponent(appComponent)
                .bybusRecordModule(new BybusRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bybus_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        new ToolBarView(this).back()
                .setTitle("乘车记录");
        Fragment fragment = BillByBusRecordFragment.newInstance();
        // Uses replace rather than add, so the container holds only this fragment;
        // commitAllowingStateLoss lets the commit proceed even after state was saved, at the cost
        // of losing it on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_by_bus_content,fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent here, before it reaches UiUtils, so the failure points at the
        // caller.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

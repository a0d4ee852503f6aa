/*
 * Balance inquiry screen that only inflates activity_balance_search and sets a toolbar titled
 * "Balance inquiry" with a back button. It extends the raw BaseActivity and has no component or
 * presenter, so setupActivityComponent and initData do nothing.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class BalanceSearchActivity extends BaseActivity {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_balance_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolBarView toolBarView=new ToolBarView(this);
        toolBarView.back().setTitle("余额查询");

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }



}

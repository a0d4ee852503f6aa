package com.oblaria.card.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.di.component.my.DaggerSettingComponent;
import com.oblaria.card.di.module.my.SettingModule;
import com.oblaria.card.mvp.contract.my.SettingContract;
import com.oblaria.card.mvp.presenter.my.SettingPresenter;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ActivityMsg;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 设置: change password, change phone number, log out.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        new ToolBarView(this).back().setTitle("设置");
    }

    @OnClick({R.id.ll_setting_func_modify_pwd, R.id.ll_setting_func_change_phone_number})
    public void onSettingFuncClick(View view) {
        switch (view.getId()) {
            case R.id.ll_setting_func_modify_pwd:
                UiUtils.startActivity(this, ModifyPwdActivity.class);
                break;
            case R.id.ll_setting_func_change_phone_number:
                UiUtils.startActivity(this, ChangePhoneNumberActivity.class);
                break;
        }
    }

    @OnClick(R.id.btn_setting_login_out)
    public void onLoginOutClick(View view) {
        mPresenter.loginOut();
    }

    @Override
    public void showLoginPage() {
        // Closes every screen so Back cannot return to the logged-in pages.
        ActivityMsg.getAppManager().finishAllActivity();
        UiUtils.startActivity(this, LoginActivity.class);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

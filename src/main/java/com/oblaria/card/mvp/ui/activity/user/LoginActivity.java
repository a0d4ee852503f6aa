/*
 * Shows the sign-in screen with phone and password fields, a forgot-password link and a register
 * action in the toolbar. Taps on sign-in go to the injected presenter. The inputs are exposed
 * through getPhoneNumber and getPwd, and setPhoneNumber lets the phone field be prefilled.
 * loginSuccess moves on to MainActivity.
 */
package com.oblaria.card.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.di.component.user.DaggerLoginComponent;
import com.oblaria.card.di.module.user.LoginModule;
import com.oblaria.card.mvp.contract.user.LoginContract;
import com.oblaria.card.mvp.presenter.user.LoginPresenter;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.widget.InputEditView;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ActivityMsg;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 功能：登录页面
 */

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.iev_login_phone_number)
    InputEditView ievPhoneNumber;
    @BindView(R.id.iev_login_pwd)
    InputEditView ievPwd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar's right-hand text opens RegisterActivity. The listener uses
        // LoginActivity.this because a bare this would refer to the anonymous listener.
        new ToolBarView(this)
                .setTitle("用户登录")
                .toolbarRightTxt("注册", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RegisterActivity.startActivity(LoginActivity.this);
                    }
                });
        // Runs on each creation, including after the activity is recreated, and needs mPresenter
        // to have been injected through setupActivityComponent.
        mPresenter.setData();
    }

    @OnClick(R.id.tv_login_forget_pwd)
    public void onForgetPwdClick(TextView textView){
        ForgetPwdActivity.startActivity(this);
    }

    @OnClick(R.id.btn_login_sign_in)
    public void onLoginClick(View view){
        mPresenter.login();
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

    @Override
    public String getPhoneNumber() {
        return ievPhoneNumber.getText().toString();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        ievPhoneNumber.setText(phoneNumber);
    }

    @Override
    public String getPwd() {
        return ievPwd.getText().toString();
    }

    @Override
    public void loginSuccess() {
        // Finishing every activity before starting MainActivity keeps the new screen out of the
        // batch being closed; this activity still serves as the start context.
        ActivityMsg.getAppManager().finishAllActivity();
        UiUtils.startActivity(this, MainActivity.class);
    }

}

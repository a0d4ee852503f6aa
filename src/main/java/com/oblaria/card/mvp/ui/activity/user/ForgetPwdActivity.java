/*
 * Shows the password-recovery screen with phone number, validate code and new password fields,
 * plus a button to request a code and one to submit. Both taps go straight to the injected
 * presenter and pass no input values. The entered text is exposed through the contract getters,
 * and the code button is driven through showBtnValidateCodeTime and isBtnValidateCodeClick.
 * setupActivityComponent builds the Dagger graph from a module that holds this activity.
 * ForgetPwdActivity_ViewBinding fills the view fields, so they hold views only between binding and
 * its unbind.
 */
package com.oblaria.card.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.di.component.user.DaggerForgetPwdComponent;
import com.oblaria.card.di.module.user.ForgetPwdModule;
import com.oblaria.card.mvp.contract.user.ForgetPwdContract;
import com.oblaria.card.mvp.presenter.user.ForgetPwdPresenter;
import com.oblaria.card.mvp.ui.widget.InputEditView;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 功能：找回密码
 */

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    /**
     * Filled by ForgetPwdActivity_ViewBinding and set back to null by its unbind, so reading any
     * of these fields after unbind throws NullPointerException.
     */
    @BindView(R.id.iev_forget_pwd_phone_number)
    InputEditView ievPhoneNumber;
    @BindView(R.id.iev_forget_pwd_validate_code)
    InputEditView ievValidateCode;
    @BindView(R.id.iev_forget_pwd_new_pwd)
    InputEditView ievNewPwd;
    @BindView(R.id.btn_forget_pwd_get_validate_code)
    Button btnGetValidateCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity into ForgetPwdModule, and inject then sets mPresenter; the click
        // handlers below depend on that having happened.
        DaggerForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .forgetPwdModule(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    /**
     * Lets other screens open this one without building an Intent; LoginActivity uses it for its
     * forgot-password link.
     */
    public static void startActivity(Activity mActivity){
        UiUtils.startActivity(mActivity, ForgetPwdActivity.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ToolBarView(this)
                .back()
                .setTitle("找回密码");
    }

    @OnClick(R.id.btn_forget_pwd_get_validate_code)
    public void onGetValidateCodeClick(View view){
        mPresenter.getValidateCode();
    }

    @OnClick(R.id.btn_forget_pwd_commit)
    public void onBtnRegisterClick(View view){
        mPresenter.resetPwd();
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
    public String getValidateCode() {
        return ievValidateCode.getText().toString();
    }

    @Override
    public String getPwd() {
        return ievNewPwd.getText().toString();
    }

    @Override
    public void showBtnValidateCodeTime(String time) {
        btnGetValidateCode.setText(time);
    }

    @Override
    public void isBtnValidateCodeClick(boolean isClick) {
        // While this is false, taps no longer reach onGetValidateCodeClick, because a disabled
        // button does not deliver clicks.
        btnGetValidateCode.setEnabled(isClick);
    }

    @Override
    public void resetPwdSuccess() {
        // This activity is not finished here, so it stays beneath the login screen unless
        // killMyself is also called.
        UiUtils.startActivity(this, LoginActivity.class);
    }

}

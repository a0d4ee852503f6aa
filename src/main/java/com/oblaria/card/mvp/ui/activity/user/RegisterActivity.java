/*
 * Shows the registration screen with phone, validate code and password fields plus a button to
 * request a code and one to submit. Both taps go straight to the injected presenter with no
 * arguments. Entered text is exposed through the contract getters, and the code button's label and
 * enabled state are set through showBtnValidateCodeTime and isBtnValidateCodeClick. Other screens
 * open it through the static startActivity helper, which LoginActivity's toolbar uses.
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
import com.oblaria.card.di.component.user.DaggerRegisterComponent;
import com.oblaria.card.di.module.user.RegisterModule;
import com.oblaria.card.mvp.contract.user.RegisterContract;
import com.oblaria.card.mvp.presenter.user.RegisterPresenter;
import com.oblaria.card.mvp.ui.widget.InputEditView;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 功能：注册页面
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    /**
     * These four fields stay null until RegisterActivity_ViewBinding runs and become null again
     * after its unbind.
     */
    @BindView(R.id.iev_register_phone_number)
    InputEditView ievPhoneNumber;
    @BindView(R.id.iev_register_validate_code)
    InputEditView ievValidateCode;
    @BindView(R.id.iev_register_pwd)
    InputEditView ievPwd;
    @BindView(R.id.btn_get_validate_code)
    Button btnGetValidateCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // RegisterModule receives this activity as the View, and inject must finish before any
        // click reaches mPresenter.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    public static void startActivity(Activity mActivity){
        UiUtils.startActivity(mActivity, RegisterActivity.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ToolBarView(this)
                .back()
                .setTitle("注册");
    }

    @OnClick(R.id.btn_get_validate_code)
    public void onGetValidateCodeClick(View view){
        mPresenter.getValidateCode();
    }

    @OnClick(R.id.btn_register)
    public void onBtnRegisterClick(View view){
        mPresenter.register();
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
        return ievPwd.getText().toString();
    }

    @Override
    public void showBtnValidateCodeTime(String time) {
        // Overwrites the whole button label, so the text from the layout is gone until this is
        // called again.
        btnGetValidateCode.setText(time);
    }

    @Override
    public void isBtnValidateCodeClick(boolean isClick) {
        // Passing false blocks further code requests from the screen, because a disabled button
        // delivers no clicks.
        btnGetValidateCode.setEnabled(isClick);
    }

    @Override
    public void registerSuccess() {
        // Opens the login screen without finishing this activity, so pressing back there returns
        // here.
        UiUtils.startActivity(this, LoginActivity.class);
    }

    @Override
    public void registerFail() {

    }


}

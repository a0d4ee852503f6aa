/*
 * First step of changing the phone number, which shows the current number and asks for the account
 * password. onCreate sets up the toolbar, whose right-hand text calls the presenter's confirmPwd.
 * It then calls setData so the presenter can fill the screen, with setPhoneNumber as the view's
 * entry point for the number. The password is read back through getPwd. When checkPwdSuccess is
 * called, ChangePhoneNumber2Activity opens for the new-number step.
 */
package com.oblaria.card.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.di.component.my.DaggerChangePhoneNumberComponent;
import com.oblaria.card.di.module.my.ChangePhoneNumberModule;
import com.oblaria.card.mvp.contract.my.ChangePhoneNumberContract;
import com.oblaria.card.mvp.presenter.my.ChangePhoneNumberPresenter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

public class ChangePhoneNumberActivity extends BaseActivity<ChangePhoneNumberPresenter> implements ChangePhoneNumberContract.View {

    @BindView(R.id.tv_cgphonenumber_number)
    TextView tvPhoneNumber;

    @BindView(R.id.et_cgphonenumber_pwd)
    EditText etPwd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePhoneNumberComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .changePhoneNumberModule(new ChangePhoneNumberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_phone_number;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ToolBarView(this)
                .back()
                .setTitle("修改手机")
                .toolbarRightTxt("下一步", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.confirmPwd();
                    }
                });
        // initData is empty, so this call in onCreate is where the screen's data is requested,
        // once per creation.
        mPresenter.setData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
    public void setPhoneNumber(String phoneNumber) {
        tvPhoneNumber.setText(phoneNumber);
    }

    @Override
    public String getPwd() {
        // Returns the password as typed, empty if the field is blank; any validation happens
        // outside this view.
        return etPwd.getText().toString();
    }

    @Override
    public void checkPwdSuccess() {
        // Moves on to the step where the new number and verification code are entered.
        UiUtils.startActivity(this, ChangePhoneNumber2Activity.class);
    }
}

/*
 * Second step of changing the phone number, where the user types a new number and a verification
 * code. The activity mostly relays. Taps on the get-code label and on the toolbar's right-hand
 * text go to the presenter, which can read the inputs through getNewPhoneNumber and
 * getValidateCode. The presenter drives the get-code label's text and enabled state through
 * showBtnValidateCodeTime and isBtnValidateCodeClick. When changePhoneNumberSuccess is called,
 * LoginActivity opens.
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
import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.di.component.my.DaggerChangePhoneNumber2Component;
import com.oblaria.card.di.module.my.ChangePhoneNumber2Module;
import com.oblaria.card.mvp.contract.my.ChangePhoneNumber2Contract;
import com.oblaria.card.mvp.presenter.my.ChangePhoneNumber2Presenter;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

public class ChangePhoneNumber2Activity extends BaseActivity<ChangePhoneNumber2Presenter> implements ChangePhoneNumber2Contract.View {


    @BindView(R.id.et_cgnum2_new_phnumber)
    EditText etNewPhoneNumber;
    @BindView(R.id.et_cgnum2_validate_code)
    EditText etValidateCode;
    @BindView(R.id.tv_cgnum2_get_validate_code)
    TextView tvGetValidateCode;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePhoneNumber2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .changePhoneNumber2Module(new ChangePhoneNumber2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_phone_number2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ToolBarView(this)
                .back()
                .setTitle("修改手机")
                .toolbarRightTxt("提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No input is passed along; the presenter has to pull both fields through
                        // the getters below.
                        mPresenter.changePhoneNumber();
                    }
                });
    }

    @OnClick(R.id.tv_cgnum2_get_validate_code)
    public void onGetValidateCodeClick(View v) {
        mPresenter.getValidateCode();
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
    public String getNewPhoneNumber() {
        // Returns the raw text, which is empty when nothing is typed; no trimming or format check
        // happens here.
        return etNewPhoneNumber.getText().toString();
    }

    @Override
    public String getValidateCode() {
        return etValidateCode.getText().toString();
    }

    @Override
    public void showBtnValidateCodeTime(String value) {
        tvGetValidateCode.setText(value);
    }

    @Override
    public void isBtnValidateCodeClick(boolean isClick) {
        // A disabled view does not deliver clicks, so passing false also stops
        // onGetValidateCodeClick from firing until it is re-enabled.
        tvGetValidateCode.setEnabled(isClick);
    }

    @Override
    public void changePhoneNumberSuccess() {
        // Opens LoginActivity; this method does not finish the current screen itself.
        UiUtils.startActivity(this, LoginActivity.class);
    }
}

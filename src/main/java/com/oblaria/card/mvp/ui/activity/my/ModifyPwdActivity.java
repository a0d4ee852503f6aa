/*
 * Provides the password change screen: three text fields and a toolbar submit action that asks the
 * presenter to change the password. The presenter reads the entered values through getOldPwd,
 * getNewPwd and getConfirmPwd, and modifyPwdSuccess opens the login screen. Dagger supplies the
 * presenter in setupActivityComponent.
 */
package com.oblaria.card.mvp.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.di.component.my.DaggerModifyPwdComponent;
import com.oblaria.card.di.module.my.ModifyPwdModule;
import com.oblaria.card.mvp.contract.my.ModifyPwdContract;
import com.oblaria.card.mvp.presenter.my.ModifyPwdPresenter;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdContract.View {

    @BindView(R.id.et_modify_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_modify_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.et_modify_new_pwd)
    EditText etNewPwd;

    /**
     * Builds the component with this activity as the view and injects it, which sets mPresenter;
     * the submit listener relies on that.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .modifyPwdModule(new ModifyPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ToolBarView(this).back().setTitle("修改密码")
                .toolbarRightTxt("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads nothing itself; the presenter fetches the field values through the getters
                // below.
                mPresenter.modifyPwd();
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Fails fast on a null intent before handing the launch to UiUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Each getter returns the field's text as it stands at call time, possibly empty and
     * untrimmed.
     */
    @Override
    public String getOldPwd() {
        return etOldPwd.getText().toString();
    }

    @Override
    public String getConfirmPwd() {
        return etConfirmPwd.getText().toString();
    }

    @Override
    public String getNewPwd() {
        return etNewPwd.getText().toString();
    }

    /**
     * Starts LoginActivity without finishing this activity here.
     */
    @Override
    public void modifyPwdSuccess() {
        UiUtils.startActivity(this,LoginActivity.class);
    }
}

/*
 * Shows a failure screen whose toolbar title, tip text and button label come from an OperationPage
 * passed in the launching Intent. In onCreate, the page is read from a Bundle extra stored under
 * OperationSuccessActivity.OPERATION_PARAM_KEY_PAGE, with the page itself under
 * OPERATION_PARAM_KEY inside that Bundle, so both screens share one launch format. A missing level
 * leaves the layout's own texts untouched, and the single button just goes back.
 */
package com.oblaria.card.mvp.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.di.component.common.DaggerOperationFailComponent;
import com.oblaria.card.di.module.common.OperationFailModule;
import com.oblaria.card.mvp.contract.common.OperationFailContract;
import com.oblaria.card.mvp.model.entity.OperationPage;
import com.oblaria.card.mvp.presenter.common.OperationFailPresenter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * 描述：统一错误页面
 */
public class OperationFailActivity extends BaseActivity<OperationFailPresenter> implements OperationFailContract.View {

    /**
     * Holds the tip message; OperationFailActivity_ViewBinding binds it, and onCreate overwrites
     * it only when the page has a non-empty tip.
     */
    @BindView(R.id.tv_operation_fail_content)
    TextView tvContent;

    @BindView(R.id.btn_operation_fail_repeat_qr)
    Button btnRepeat;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's dependency graph from the app-wide component plus a module holding
        // this view, then injects the presenter into this activity.
        DaggerOperationFailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .operationFailModule(new OperationFailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_operation_fail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The intent, the bundle and the page are each null-checked, so starting this screen with
        // no extras keeps every layout default.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra(com.oblaria.card.mvp.ui.activity.common.OperationSuccessActivity.OPERATION_PARAM_KEY_PAGE);
            if (bundle != null) {
                //转化bean对象
                OperationPage page = (OperationPage) bundle.getSerializable(com.oblaria.card.mvp.ui.activity.common.OperationSuccessActivity.OPERATION_PARAM_KEY);

                if (page != null) {
                    // A null or empty title falls back to a fixed default title instead of leaving
                    // the toolbar blank.
                    if (TextUtils.isEmpty(page.getTitle())) {
                        new ToolBarView(this).setTitle("乘车");
                    } else {
                        new ToolBarView(this).setTitle(page.getTitle());
                    }


                    // Empty button text or tip keeps the layout's text; for example, a page with
                    // only a title changes the toolbar alone.
                    if (!TextUtils.isEmpty(page.getBtnTxt())) {
                        btnRepeat.setText(page.getBtnTxt());
                    }

                    if (!TextUtils.isEmpty(page.getTipInfo())) {
                        tvContent.setText(page.getTipInfo());
                    }
                }
            }
        }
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

    @OnClick(R.id.btn_operation_fail_repeat_qr)
    public void onBtnRepeatClick(View view) {
        // The button does not retry anything itself; it returns to the previous screen through the
        // normal back handling.
        onBackPressed();
    }
}

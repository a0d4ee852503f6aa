/*
 * Shows a success screen filled from an OperationPage read out of the launching Intent, using the
 * two public keys that OperationFailActivity also reads. initWidget, called from onCreate, sets
 * the toolbar title with a right-hand text action that goes back, then the tip line, then up to
 * three title/value rows. The page's needContent count picks how many rows are visible, and later
 * rows are hidden with GONE. Within a visible row, only non-empty strings replace the layout's
 * text. The parsed page is kept in operationPage.
 */
package com.oblaria.card.mvp.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.di.component.common.DaggerOperationSuccessComponent;
import com.oblaria.card.di.module.common.OperationSuccessModule;
import com.oblaria.card.mvp.contract.common.OperationSuccessContract;
import com.oblaria.card.mvp.model.entity.OperationPage;
import com.oblaria.card.mvp.presenter.common.OperationSuccessPresenter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class OperationSuccessActivity extends BaseActivity<OperationSuccessPresenter> implements OperationSuccessContract.View {

    /**
     * First of three row containers; the needContent switch shows or hides each row as a whole.
     */
    @BindView(R.id.arll_operation_content_1)
    AutoRelativeLayout llContent1;

    @BindView(R.id.arll_operation_content_2)
    AutoRelativeLayout llContent2;

    @BindView(R.id.arll_operation_content_3)
    AutoRelativeLayout llContent3;

    @BindView(R.id.tv_operation_title_1)
    TextView tvOperationTitle1;

    @BindView(R.id.tv_operation_value_1)
    TextView tvOperationValue1;

    @BindView(R.id.tv_operation_title_2)
    TextView tvOperationTitle2;

    @BindView(R.id.tv_operation_value_2)
    TextView tvOperationValue2;

    @BindView(R.id.tv_operation_title_3)
    TextView tvOperationTitle3;

    @BindView(R.id.tv_operation_value_3)
    TextView tvOperationValue3;

    @BindView(R.id.tv_operation_info)
    TextView tvOperationInfo;


    /**
     * Page read from the Intent in initWidget; it stays null when the extras are missing.
     */
    private OperationPage operationPage;

    /**
     * Key of the Bundle extra on the Intent. The OperationPage sits inside that Bundle under
     * OPERATION_PARAM_KEY, so callers must wrap the page in a Bundle rather than put it on the
     * Intent directly.
     */
    public static final String OPERATION_PARAM_KEY_PAGE = "operation_param_key_page";

    public static final String OPERATION_PARAM_KEY = "operation_param_key";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOperationSuccessComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .operationSuccessModule(new OperationSuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_operation_success; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called after super.onCreate because it writes to the bound row and text views.
        initWidget();
    }


    public void initWidget() {
        Intent intent = getIntent();
        if (intent != null) {
            // A null intent, bundle or page skips all setup and leaves the layout as inflated.
            Bundle bundle = intent.getBundleExtra(OPERATION_PARAM_KEY_PAGE);
            if (bundle != null) {

                //转化bean对象
                operationPage = (OperationPage) bundle.getSerializable(OPERATION_PARAM_KEY);

                if (operationPage != null) {
                    // Without a title the toolbar is left unchanged, so the right-hand action that
                    // closes the screen is not added either.
                    if (!TextUtils.isEmpty(operationPage.getTitle())) {
                        // The fixed right-hand label's click goes back, the same as the system
                        // back key.
                        new ToolBarView(this).setTitle(operationPage.getTitle()).toolbarRightTxt("完成", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });
                    }

                    // A null or empty tip keeps the layout's own info text.
                    String info = operationPage.getTipInfo();
                    if (!TextUtils.isEmpty(info)) {
                        tvOperationInfo.setText(info);
                    }

                    // 按需要的行数显示标题和值
                    switch (operationPage.getNeedContent()) {
                        // needContent 1 shows only the first row; needContent 2 shows the first
                        // two rows and hides row three. Any value other than 1, 2 or 3 matches no
                        // case, so row visibility stays as the layout defines it.
                        case 1:
                            llContent1.setVisibility(View.VISIBLE);
                            llContent2.setVisibility(View.GONE);
                            llContent3.setVisibility(View.GONE);
                            String title_1 = operationPage.getTitle1();
                            String value_1 = operationPage.getValue1();
                            // An empty title or value keeps whatever text the layout gives that
                            // view.
                            if (!TextUtils.isEmpty(title_1)) {
                                tvOperationTitle1.setText(title_1);
                            }
                            if (!TextUtils.isEmpty(value_1)) {
                                tvOperationValue1.setText(value_1);
                            }

                            break;

                        case 2:
                            llContent1.setVisibility(View.VISIBLE);
                            llContent2.setVisibility(View.VISIBLE);
                            llContent3.setVisibility(View.GONE);
                            // Row one is filled the same way in every case. The locals declared in
                            // case 1 are reused here by assignment, because all switch cases share
                            // one scope.
                            title_1 = operationPage.getTitle1();
                            value_1 = operationPage.getValue1();
                            if (!TextUtils.isEmpty(title_1)) {
                                tvOperationTitle1.setText(title_1);
                            }
                            if (!TextUtils.isEmpty(value_1)) {
                                tvOperationValue1.setText(value_1);
                            }

                            String title_2 = operationPage.getTitle2();
                            String value_2 = operationPage.getValue2();
                            if (!TextUtils.isEmpty(title_2)) {
                                tvOperationTitle2.setText(title_2);
                            }
                            if (!TextUtils.isEmpty(value_2)) {
                                tvOperationValue2.setText(value_2);
                            }

                            break;

                        // All three rows are visible. Each of the six strings is applied on its
                        // own, so an empty value3 keeps the third value's layout text while title3
                        // still changes.
                        case 3:
                            llContent1.setVisibility(View.VISIBLE);
                            llContent2.setVisibility(View.VISIBLE);
                            llContent3.setVisibility(View.VISIBLE);
                            title_1 = operationPage.getTitle1();
                            value_1 = operationPage.getValue1();
                            if (!TextUtils.isEmpty(title_1)) {
                                tvOperationTitle1.setText(title_1);
                            }
                            if (!TextUtils.isEmpty(value_1)) {
                                tvOperationValue1.setText(value_1);
                            }

                            title_2 = operationPage.getTitle2();
                            value_2 = operationPage.getValue2();
                            if (!TextUtils.isEmpty(title_2)) {
                                tvOperationTitle2.setText(title_2);
                            }
                            if (!TextUtils.isEmpty(value_2)) {
                                tvOperationValue2.setText(value_2);
                            }

                            String title_3 = operationPage.getTitle3();
                            String value_3 = operationPage.getValue3();
                            if (!TextUtils.isEmpty(title_3)) {
                                tvOperationTitle3.setText(title_3);
                            }
                            if (!TextUtils.isEmpty(value_3)) {
                                tvOperationValue3.setText(value_3);
                            }

                            break;

                    }
                }
            }
        }
    }

    /**
     * Starts another screen through the framework helper; a null intent fails the precondition
     * check first.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // One of the contract's view methods; it closes this screen by finishing the activity.
        finish();
    }


}

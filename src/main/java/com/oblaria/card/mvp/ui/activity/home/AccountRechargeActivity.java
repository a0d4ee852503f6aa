/*
 * Recharge screen where the user picks one of six fixed amounts and one of two payment types, then
 * submits through AccountRechargePresenter. Each amount view's tag is parsed into
 * chooseAmountIndex, which indexes rechargeAmounts. getRechargeAmount and getRechargeType expose
 * the current choice through the view contract. A toolbar action opens a dialog that pages through
 * guide images; it closes from a button on each page or when the screen resumes. rechargeSuccess
 * leaves the screen.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerAccountRechargeComponent;
import com.oblaria.card.di.module.home.AccountRechargeModule;
import com.oblaria.card.mvp.contract.home.AccountRechargeContract;
import com.oblaria.card.mvp.presenter.home.AccountRechargePresenter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.coorchice.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AccountRechargeActivity extends BaseActivity<AccountRechargePresenter> implements AccountRechargeContract.View {

    /**
     * Indexed by the amount views' tags; index 0 (10) stays selected until the user taps another
     * amount.
     */
    private int[] rechargeAmounts = { 10, 20, 30, 50, 100, 200 };
    public static final int PAY_TYPE_ZHIFUBAO = 0;
    public static final int PAY_TYPE_WECHAT = 1;
    /**
     * The default matches the default case of onPayType.
     */
    private int payType = PAY_TYPE_WECHAT;

    /**
     * Filled in initData. clearRechargeAmountSelect walks it, so it resets nothing while the list
     * is empty.
     */
    private List<Integer> rechargeAmountResIds = new ArrayList<>();
    /**
     * Must stay within 0 to 5, the range of rechargeAmounts, for getRechargeAmount to succeed.
     */
    private int chooseAmountIndex = 0;

    /**
     * Built once in onCreate and shown again on each toolbar tap.
     */
    private Dialog guideDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .accountRechargeModule(new AccountRechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_recharge;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ToolBarView(this)
                .back()
                .setTitle("账户充值")
                .toolbarRightTxt("指南", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the field assigned at the end of onCreate, which runs before the
                        // toolbar can be tapped.
                        guideDialog.show();
                    }
                });

        mPresenter.initData();
        guideDialog = createLoadingDialog("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes a guide left open whenever the screen comes back to the foreground.
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
    }

    //事件

    /**
     * 充值
     */
    @OnClick(R.id.btn_account_recharge_commit)
    public void onRechargeClick(View view) {
        // Submission is left to the presenter, with this activity passed as the argument. The
        // choice is read through getRechargeAmount and getRechargeType.
        mPresenter.recharge(this);
    }

    /**
     * 充值金额选择
     */
    @OnClick({ R.id.stv_account_recharge_amount_1, R.id.stv_account_recharge_amount_2, R.id.stv_account_recharge_amount_3, R.id.stv_account_recharge_amount_4, R.id.stv_account_recharge_amount_5, R.id.stv_account_recharge_amount_6 })
    public void onAccountRechargeAmount(View v) {
        // All six views are reset first so that only the tapped one ends up highlighted.
        clearRechargeAmountSelect();
        switch (v.getId()) {
            case R.id.stv_account_recharge_amount_1:
                rechargeAmountSelect(R.id.stv_account_recharge_amount_1);

                break;
            case R.id.stv_account_recharge_amount_2:
                rechargeAmountSelect(R.id.stv_account_recharge_amount_2);
                break;

            case R.id.stv_account_recharge_amount_3:
                rechargeAmountSelect(R.id.stv_account_recharge_amount_3);
                break;

            case R.id.stv_account_recharge_amount_4:
                rechargeAmountSelect(R.id.stv_account_recharge_amount_4);
                break;

            case R.id.stv_account_recharge_amount_5:
                rechargeAmountSelect(R.id.stv_account_recharge_amount_5);
                break;

            case R.id.stv_account_recharge_amount_6:
                rechargeAmountSelect(R.id.stv_account_recharge_amount_6);
                break;

            // None of the six bound ids reaches this case, but any other id falls back to the
            // first amount.
            default:
                rechargeAmountSelect(R.id.stv_account_recharge_amount_1);
                break;
        }

    }

    /**
     * 充值方式选择
     */
    @OnClick({ R.id.ll_recharge_wechat_pay, R.id.ll_recharge_zhifubao_pay })
    public void onPayType(View v) {
        //重置
        int[] ivSelectPayReses = { R.id.iv_wechat_select, R.id.iv_zhifubao_select };
        // Both icons are reset before one is marked, so exactly one shows as selected. Index 0
        // pairs with ll_recharge_wechat_pay and index 1 with ll_recharge_zhifubao_pay.
        clearPayTypeStatus(ivSelectPayReses);

        switch (v.getId()) {
            case R.id.ll_recharge_wechat_pay:
                selectPayType(ivSelectPayReses[0]);
                // payType is the value reported by getRechargeType.
                payType = PAY_TYPE_WECHAT;

                break;

            case R.id.ll_recharge_zhifubao_pay:
                selectPayType(ivSelectPayReses[1]);
                payType = PAY_TYPE_ZHIFUBAO;
                break;

            default:

                selectPayType(ivSelectPayReses[0]);
                payType = PAY_TYPE_WECHAT;
                break;
        }
    }

    /**
     * 重置支付方式
     */
    private void clearPayTypeStatus(int[] ivSelectPayReses) {
        // Null or empty input leaves every icon as it is.
        if (ivSelectPayReses == null || ivSelectPayReses.length == 0) return;

        for (int ivSelectPlayRes : ivSelectPayReses) {
            ((ImageView) findViewById(ivSelectPlayRes)).setImageResource(R.mipmap.default_rredio_icon);

        }
    }

    /**
     * 选择支付
     */
    private void selectPayType(int ivSelectPayRes) {
        // Zero is never a valid view id, so nothing is marked.
        if (ivSelectPayRes == 0) return;

        ((ImageView) findViewById(ivSelectPayRes)).setImageResource(R.mipmap.redio_icon);

    }

    /**
     * 重置金额选择
     */
    private void clearRechargeAmountSelect() {
        for (int rechargeRes : rechargeAmountResIds) {
            SuperTextView stvAmount = findViewById(rechargeRes);
            // The unselected look is an outline and text in home_color_1 over the page background
            // color.
            stvAmount.setStrokeColor(UiUtils.getColor(getApplicationContext(), R.color.home_color_1));
            stvAmount.setSolid(UiUtils.getColor(getApplicationContext(), R.color.bg_page));
            stvAmount.setTextColor(UiUtils.getColor(getApplicationContext(), R.color.home_color_1));
        }
    }

    /**
     * 选择充值金额
     */
    private void rechargeAmountSelect(int rechargeRes) {
        SuperTextView stvAmount = findViewById(rechargeRes);
        // The selected look is a fill in home_color_1 with white text.
        stvAmount.setStrokeColor(UiUtils.getColor(getApplicationContext(), R.color.home_color_1));
        stvAmount.setSolid(UiUtils.getColor(getApplicationContext(), R.color.home_color_1));
        stvAmount.setTextColor(UiUtils.getColor(getApplicationContext(), R.color.white));

        // The tag holds the index into rechargeAmounts as text; for example, a tag of "4" selects
        // 100.
        String chooseAmount = stvAmount.getTag().toString();

        try {
            // A tag that is not an integer is logged, and chooseAmountIndex keeps its previous
            // value.
            chooseAmountIndex = Integer.valueOf(chooseAmount);//得到金额位置

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Timber.i("initData");

        //充值金额集合
        rechargeAmountResIds.add(R.id.stv_account_recharge_amount_1);
        rechargeAmountResIds.add(R.id.stv_account_recharge_amount_2);
        rechargeAmountResIds.add(R.id.stv_account_recharge_amount_3);
        rechargeAmountResIds.add(R.id.stv_account_recharge_amount_4);
        rechargeAmountResIds.add(R.id.stv_account_recharge_amount_5);
        rechargeAmountResIds.add(R.id.stv_account_recharge_amount_6);
    }

    /**
     * 创建操作指南dialog
     */
    public Dialog createLoadingDialog(String msg) {

        View v = LayoutInflater.from(this).inflate(R.layout.activity_operation_guide, null);// 加载布局
        RollPagerView rpvShow = v.findViewById(R.id.rpv_operation_guide);

        // A null hint view leaves the guide pager without a page indicator.
        rpvShow.setHintView(null);
        rpvShow.setAdapter(new GuideAdapter());

        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        // The back key cannot close it, so the only ways out are the page buttons and onResume.
        loadingDialog.setCancelable(false);// 不可以用"返回键"取消
        // -1 is MATCH_PARENT in both directions, so the guide fills the dialog window.
        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(-1, -1));// 设置布局
        return loadingDialog;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before anything is started.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public double getRechargeAmount() {
        // The int is widened to double; for example, index 2 returns 30.0.
        return rechargeAmounts[chooseAmountIndex];
    }

    @Override
    public int getRechargeType() {
        return payType;
    }

    @Override
    public void rechargeSuccess() {
        // Leaves the screen the same way the back key does.
        onBackPressed();
    }

    /**
     * 操作指南图
     */
    private class GuideAdapter extends StaticPagerAdapter {

        /**
         * Two guide pages, so positions 0 and 1.
         */
        int[] imgs = {
                R.mipmap.money_guide_recharge_1,
                R.mipmap.money_guide_account_recharge_2
        };

        @Override
        public View getView(ViewGroup container, int position) {
            View mView = getLayoutInflater().inflate(R.layout.item_operation_close_guide, null);
            ImageView ivGuide = mView.findViewById(R.id.iv_guide);
            // Unlike the intro screen's adapter, every page here shows its close button.
            View btnGuide = mView.findViewById(R.id.btn_guide_use);

            ivGuide.setImageResource(imgs[position]);

            btnGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // dismiss detaches the window; the toolbar can still show the same dialog
                    // again.
                    guideDialog.dismiss();
                }
            });
            return mView;
        }

        @Override
        public int getCount() {
            return imgs.length;
        }
    }
}

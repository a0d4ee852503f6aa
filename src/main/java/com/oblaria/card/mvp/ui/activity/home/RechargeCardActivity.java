/*
 * Screen for topping up a card from the account balance: the user picks one of six fixed amounts,
 * and the commit button asks RechargeCardPresenter to recharge the card named by an intent extra.
 * setupActivityComponent injects the presenter; onCreate then reads the card id, requests page
 * data and builds a guide dialog that the toolbar's right text opens. showBalance stores the
 * parsed balance, and both amount selection and commit check against it. showRechargeCardSuccess
 * opens the success page and leaves this screen.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerRechargeCardComponent;
import com.oblaria.card.di.module.home.RechargeCardModule;
import com.oblaria.card.mvp.contract.home.RechargeCardContract;
import com.oblaria.card.mvp.model.entity.OperationPage;
import com.oblaria.card.mvp.presenter.home.RechargeCardPresenter;
import com.oblaria.card.mvp.ui.activity.common.OperationSuccessActivity;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.MoneyUtil;
import com.coorchice.library.SuperTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 拍卡充值界面
 */
public class RechargeCardActivity extends BaseActivity<RechargeCardPresenter> implements RechargeCardContract.View {
    /**
     * Intent extra key for the card id; when the extra is missing, getStringExtra returns null and
     * cardId becomes null instead of the empty default.
     */
    public static final String BUNDLE_DATA_CARD_ID = "bundle_data_card_id";

    @BindView(R.id.tv_crash_balance)
    TextView tvCrashBalance;
    /**
     * Last balance parsed in showBalance, 0.0 until one arrives, so every amount fails the balance
     * check before then.
     */
    private double balanceAmount;//余额
    /**
     * Amount sent on commit; initData sets it to 10 even though no chip is highlighted yet.
     */
    private double selectMoney;
    /**
     * Indexed by each amount chip's tag, so chip tags must be 0 to 5. Example: a chip tagged "3"
     * selects 50.
     */
    private int[] rechargeAmounts = new int[]{10, 20, 30, 50, 100, 200};
    /**
     * View ids of the six amount chips, filled in initData and used to reset their colours.
     */
    private List<Integer> rechargeAmountResIds = new ArrayList<>();
    private int chooseAmountIndex = 0;
    private String cardId = "";
    /**
     * Assigned at the end of onCreate; the toolbar listener only runs on a later click, and by
     * then the dialog is set.
     */
    private Dialog guideDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeCardComponent
                .builder()
                .appComponent(appComponent)
                .rechargeCardModule(new RechargeCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Ids follow chip order, but the amount itself comes from each chip's tag, not from its
        // position in this list.
        rechargeAmountResIds.add(R.id.stv_account_recharge_amount_1);
        rechargeAmountResIds.add(R.id.stv_account_recharge_amount_2);
        rechargeAmountResIds.add(R.id.stv_account_recharge_amount_3);
        rechargeAmountResIds.add(R.id.stv_account_recharge_amount_4);
        rechargeAmountResIds.add(R.id.stv_account_recharge_amount_5);
        rechargeAmountResIds.add(R.id.stv_account_recharge_amount_6);
        selectMoney = 10;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ToolBarView(this).back().setTitle("拍卡充值").toolbarRightTxt("指南", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideDialog.show();
            }
        });
        Intent dataIntent = getIntent();
        if (dataIntent != null) {
            cardId = dataIntent.getStringExtra(BUNDLE_DATA_CARD_ID);
        }
        // Requests page data from the presenter, then builds the guide dialog.
        mPresenter.showPageData();
        guideDialog = createLoadingDialog("");
    }

    @OnClick(R.id.btn_account_recharge_commit)
    public void onRechargeClick(View v) {
        // Checks the stored balance against selectMoney before calling the presenter. Example:
        // with a balance of 25.0 and 30 selected, the insufficient-balance toast shows and nothing
        // is sent; with 20 selected, the card id and "20.0" are sent, because String.valueOf of a
        // double keeps the decimal.
        if (balanceAmount < selectMoney) {
            UiUtils.makeText(this, "账户余额不足，请先充值您的余额！");
            return;
        }
        mPresenter.rechargeCard(cardId, String.valueOf(selectMoney));
    }

    @OnClick({R.id.stv_account_recharge_amount_1, R.id.stv_account_recharge_amount_2, R.id.stv_account_recharge_amount_3
            , R.id.stv_account_recharge_amount_4, R.id.stv_account_recharge_amount_5, R.id.stv_account_recharge_amount_6})
    public void onAccountRechargeAmount(View v) {
        // Each chip goes to rechargeAmountSelect with its own id; the default branch falls back to
        // the first chip.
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
            default:
                rechargeAmountSelect(R.id.stv_account_recharge_amount_1);
                break;
        }
    }

    private void clearRechargeAmountSelect() {
        // Resets all six chips to the unselected look: coloured stroke and text on the page
        // background.
        for (int rechargeRes : rechargeAmountResIds) {
            SuperTextView stvAmount = (SuperTextView) findViewById(rechargeRes);
            stvAmount.setStrokeColor(UiUtils.getColor(getApplicationContext(), R.color.home_color_1));
            stvAmount.setSolid(UiUtils.getColor(getApplicationContext(), R.color.bg_page));
            stvAmount.setTextColor(UiUtils.getColor(getApplicationContext(), R.color.home_color_1));
        }
    }

    private void rechargeAmountSelect(int rechargeRes) {
        SuperTextView stvAmount = (SuperTextView) findViewById(rechargeRes);
        // The chip's tag is parsed as an index into rechargeAmounts. If that amount is above the
        // balance, a toast shows and the previous selection and selectMoney stay as they were. If
        // parsing or indexing throws, the error is printed and the chip is still selected, with
        // selectMoney set to 0.
        String chooseAmount = stvAmount.getTag().toString();
        int money = 0;
        try {
            chooseAmountIndex = Integer.valueOf(chooseAmount);
            money = rechargeAmounts[chooseAmountIndex];
            if (balanceAmount < money) {
                UiUtils.makeText(this, "账户余额不足，请先充值您的余额！");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing first means only the tapped chip ends up filled with the accent colour and
        // white text.
        clearRechargeAmountSelect();
        stvAmount.setStrokeColor(UiUtils.getColor(getApplicationContext(), R.color.home_color_1));
        stvAmount.setSolid(UiUtils.getColor(getApplicationContext(), R.color.home_color_1));
        stvAmount.setTextColor(UiUtils.getColor(getApplicationContext(), R.color.white));
        selectMoney = money;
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
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away, so its window does not stay
        // attached to a destroyed activity.
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
        super.onDestroy();
    }

    //创建操作指南对话框
    public Dialog createLoadingDialog(String msg) {

        // msg is not read; the content is a rolling pager of guide pages with its page indicator
        // turned off.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_operation_guide, null);
        RollPagerView rpvShow = (RollPagerView) v.findViewById(R.id.rpv_operation_guide);
        //不显示指示器
        rpvShow.setHintView(null);
        rpvShow.setAdapter(new GuideAdapter());

        Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        // Not cancelable, so back presses and outside taps leave it open; only the button on each
        // guide page hides it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }

    @Override
    public void showBalance(String balance) {

        // A null or empty balance leaves both the label and balanceAmount untouched. Otherwise the
        // label shows the formatted amount and the raw string is parsed; if parsing fails, the
        // error is printed and the previous balanceAmount is kept.
        if (!TextUtils.isEmpty(balance)) {
            tvCrashBalance.setText("账户余额：" + MoneyUtil.moneyToJiao(balance) + "元");
            try {
                balanceAmount = Double.valueOf(balance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showRechargeCardSuccess(String amount) {
        // Describes the success page as a tip, a title and one content row holding the recharged
        // amount; it is passed as a Serializable inside a Bundle under the two keys used here.
        OperationPage operationPage = new OperationPage();
        operationPage.setTipInfo("拍卡充值成功");
        operationPage.setTitle("拍卡充值");
        operationPage.setNeedContent(1);
        operationPage.setTitle1("拍卡充值金额");
        operationPage.setValue1("¥" + MoneyUtil.moneyToJiao(amount) + "元");
        Bundle bundleData = new Bundle();
        bundleData.putSerializable("operation_param_key", operationPage);
        Intent startIntent = new Intent(this, OperationSuccessActivity.class);
        startIntent.putExtra("operation_param_key_page", bundleData);
        startActivity(startIntent);
        // After starting the success page, calls onBackPressed to leave this screen.
        onBackPressed();
    }

    //自定义Adapter
    private class GuideAdapter extends StaticPagerAdapter {
        /**
         * Three guide images, one per page; getCount follows the length of this array.
         */
        int[] imgs = {
                R.mipmap.photo_guide_card_1,
                R.mipmap.photo_guide_card_2,
                R.mipmap.money_guide_recharge_2
        };

        @Override
        public View getView(ViewGroup container, int position) {
            View mView = getLayoutInflater().inflate(R.layout.item_operation_close_guide, null);
            ImageView ivGuide = (ImageView) mView.findViewById(R.id.iv_guide);
            View btnGuide = (View) mView.findViewById(R.id.btn_guide_use);
            ivGuide.setImageResource(imgs[position]);
            btnGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hide keeps the dialog instance so the toolbar can show it again; the final
                    // dismiss happens in onDestroy.
                    guideDialog.hide();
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

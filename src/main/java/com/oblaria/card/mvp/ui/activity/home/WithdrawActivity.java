/*
 * Shows the wallet balance and deposit text, and opens the recharge, deposit, and recharge-record
 * screens from three buttons. Dagger setup injects a WithdrawPresenter. onResume asks the
 * presenter to query the balance, and results come back through showAmount and showDeposited.
 * onCreate registers with the default EventBus and builds a full-screen guide dialog holding a
 * two-page image pager. The toolbar's right-hand text shows that dialog, a button on each page
 * hides it, and onDestroy dismisses it and unregisters from EventBus.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerWithdrawComponent;
import com.oblaria.card.di.module.WithdrawModule;
import com.oblaria.card.mvp.contract.home.WithdrawContract;
import com.oblaria.card.mvp.model.entity.RefreshQrEvent;
import com.oblaria.card.mvp.presenter.home.WithdrawPresenter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.MoneyUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContract.View {


    @BindView(R.id.tv_withdraw_amount)
    TextView tvAmount;
    @BindView(R.id.btn_withdraw_now)
    Button btnWithDrawNow;
    @BindView(R.id.btn_withdraw_crash_back)
    Button btnCrashBack;
    @BindView(R.id.tv_withdraw_deposit)
    TextView tvDeposit;
    @BindView(R.id.btn_recharge_record)
    Button btnSearchRechargeRecord;
    /**
     * Created once in onCreate and reused: show and hide toggle the same instance instead of
     * building a new one.
     */
    private Dialog guideDialog;


    /**
     * Builds the activity's component from the app component and a WithdrawModule wrapping this
     * view, then injects mPresenter; mPresenter stays unset until this inject runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWithdrawComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .withdrawModule(new WithdrawModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy. EventBus refuses to
        // register a class with no @Subscribe method, and onRefreshQr provides one.
        EventBus.getDefault().register(this);
        new ToolBarView(this)
                .back()
                .toolbarRightTxt("指南", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // guideDialog is assigned only after this listener is attached, but a tap
                        // can only be handled after onCreate returns, by which time it is set.
                        guideDialog.show();
                    }
                });
        guideDialog = createLoadingDialog("");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here instead of in initData repeats the balance request every time the screen
        // returns to the front, including after the screens opened below.
        mPresenter.queryBalance();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that never reached the dialog's creation. Dismissing
        // also keeps the dialog's window from outliving the activity.
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btn_withdraw_now)
    public void onWithdrawNowClick(View view) {
        UiUtils.startActivity(this, AccountRechargeActivity.class);
    }

    @OnClick(R.id.btn_withdraw_crash_back)
    public void onCrashbackClick(View view) {
        UiUtils.startActivity(this, CrashBackDepositActivity.class);
    }

    @OnClick(R.id.btn_recharge_record)
    public void onRechargeRecordClick(View view) {
        UiUtils.startActivity(this, RechargeRecordActivity.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onRefreshQr(RefreshQrEvent event) {
    }

    /**
     * Feeds the guide pager one page per entry in imgs, so two pages. Each page is inflated fresh,
     * showing its image and a button that hides guideDialog.
     */
    private class GuideAdapter extends StaticPagerAdapter {
        int[] imgs = {R.mipmap.pay_guide_wallet_1, R.mipmap.pay_guide_wallet_2};

        @Override
        public View getView(ViewGroup container, int position) {
            View mView = getLayoutInflater().inflate(R.layout.item_operation_close_guide, null);
            ImageView ivGuide = (ImageView) mView.findViewById(R.id.iv_guide);
            View btnGuide = mView.findViewById(R.id.btn_guide_use);
            // position runs from 0 to getCount() - 1 and indexes imgs directly: 0 shows
            // pay_guide_wallet_1 and 1 shows pay_guide_wallet_2.
            ivGuide.setImageResource(imgs[position]);
            btnGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hide keeps the dialog alive for the next toolbar tap; the dismiss in
                    // onDestroy is what finally releases it.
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

    /**
     * Builds the guide dialog, not a loading indicator. It inflates the operation-guide layout,
     * attaches a GuideAdapter to its RollPagerView, and sets the result as full-size content of a
     * dialog styled loading_dialog.
     */
    public Dialog createLoadingDialog(String msg) {

        View v = LayoutInflater.from(this).inflate(R.layout.activity_operation_guide, null);// 得到加载view
        RollPagerView rpvShow = (RollPagerView) v.findViewById(R.id.rpv_operation_guide);
        // Passing null for the hint view leaves the pager without a page-position indicator.
        rpvShow.setHintView(null);
        rpvShow.setAdapter(new GuideAdapter());
        Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);// 创建自定义样式dialog
        // Back presses and outside taps cannot close it, so the per-page guide button is the way
        // out.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局

        return loadingDialog;

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before UiUtils starts it.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showAmount(String amount) {
        // A null or empty amount leaves the previous text showing. Otherwise MoneyUtil.moneyToJiao
        // formats the value before display.
        if (!TextUtils.isEmpty(amount)) {
            tvAmount.setText(MoneyUtil.moneyToJiao(amount));
        }
    }

    @Override
    public void showDeposited(String amount) {
        // Removes any underline from the deposit text's paint before restyling it. The 30 passed
        // to setTextSize is in scaled pixels, the TextView default unit.
        tvDeposit.getPaint().setUnderlineText(false);
        // Unlike showAmount, the amount is inserted as given: "99" appears unchanged between the
        // fixed prefix and suffix, and null would show as "null".
        tvDeposit.setText("押金" + amount + "元（提现包括押金）");
        tvDeposit.setTextColor(getResources().getColor(R.color.txt_guide));
        tvDeposit.setTextSize(30);

    }

    @Override
    public void showNoDeposit() {
    }
}

/*
 * Withdrawal screen without a deposit: on creation it calls the presenter's initData, and the
 * CrashbackContract.View methods below fill the amount field and balance label, or open a success
 * or failure page. The commit button is forwarded to rechargeForAli with this activity, and the
 * 'all amount' text to allCrashback. Unlike CrashBackDepositActivity, it leaves the deposit
 * callbacks empty and stays open after starting a result page.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerCrashbackComponent;
import com.oblaria.card.di.module.home.CrashbackModule;
import com.oblaria.card.mvp.contract.home.CrashbackContract;
import com.oblaria.card.mvp.model.entity.OperationPage;
import com.oblaria.card.mvp.presenter.home.CrashbackPresenter;
import com.oblaria.card.mvp.ui.activity.common.OperationFailActivity;
import com.oblaria.card.mvp.ui.activity.common.OperationSuccessActivity;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.MoneyUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

/**
 * @desc 提现
 */
public class CrashbackActivity extends BaseActivity<CrashbackPresenter> implements CrashbackContract.View {
    @BindView(R.id.et_crashback_amount)
    EditText etAmount;
    @BindView(R.id.tv_crashback_balance)
    TextView tvBalance;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCrashbackComponent
                .builder()
                .appComponent(appComponent)
                .crashbackModule(new CrashbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_crashback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ToolBarView(this).back()
                .setTitle("提现");
        // Calls the presenter's initData, not the empty initData(Bundle) of this class below.
        mPresenter.initData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_crashback_commit)
    public void onCrashbackCommit(View v) {
        // Forwards the activity itself; the presenter method here is rechargeForAli, not the
        // backDepositForAli used by CrashBackDepositActivity.
        mPresenter.rechargeForAli(CrashbackActivity.this);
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

    @OnClick(R.id.tv_crashback_all_backamount)
    public void onAllBackCrash(){
        mPresenter.allCrashback();
    }
    @Override
    public void setETAmount(String amount) {
        // Null or empty amounts are ignored; otherwise the converted value is shown and the cursor
        // moves after it, so further typing appends.
        if (!TextUtils.isEmpty(amount)) {
        etAmount.setText(MoneyUtil.moneyToJiao(amount));
        etAmount.setSelection(etAmount.getText().length());
        }
    }

    @Override
    public void setBalance(String balance) {
        // Same empty guard; the label is 账户金额, the converted balance, then 元.
        if (!TextUtils.isEmpty(balance)) {
        tvBalance.setText("账户金额" + MoneyUtil.moneyToJiao(balance)  + "元");
        }
    }

    /**
     * No deposit field is bound on this screen, so deposit updates are dropped.
     */
    @Override
    public void setDeposit(String amount) {

    }

    @Override
    public String getCrashbackAmount() {
        // Raw text as typed, neither converted nor checked here.
        return etAmount.getText().toString();
    }

    @Override
    public void crashbackSuccessView(String crashbackAmount, String amount) {
        OperationPage operationPage = new OperationPage();
        operationPage.setTipInfo("提现成功");
        operationPage.setTitle("提现");
        // Two matches the title1/value1 and title2/value2 pairs set below.
        operationPage.setNeedContent(2);
        operationPage.setTitle1("提现金额");
        operationPage.setValue1("¥" + MoneyUtil.moneyToJiao(crashbackAmount)  + "元");
        operationPage.setTitle2("账户金额");
        operationPage.setValue2("¥" + MoneyUtil.moneyToJiao(amount) + "元");
        Bundle bundleData = new Bundle();
        bundleData.putSerializable("operation_param_key", operationPage);
        Intent startIntent = new Intent(this, OperationSuccessActivity.class);
        startIntent.putExtra("operation_param_key_page", bundleData);
        // This screen is not closed here, so going back from the success page returns to it.
        startActivity(startIntent);
    }

    /**
     * Empty here; the three-value deposit result is handled only by CrashBackDepositActivity.
     */
    @Override
    public void crashDepositbackSuccessView(String crashbackAmount, String balance, String deposit) {

    }

    @Override
    public void crashbackFailView() {
        OperationPage operationPage = new OperationPage();
        // Only the tip text is set, with no title and no rows.
        operationPage.setTipInfo("提现失败");
        Bundle bundleData = new Bundle();
        bundleData.putSerializable("operation_param_key", operationPage);
        Intent startIntent = new Intent(this, OperationFailActivity.class);
        startIntent.putExtra("operation_param_key_page", bundleData);
        // This screen also stays open after the failure page is started.
        startActivity(startIntent);
    }
}

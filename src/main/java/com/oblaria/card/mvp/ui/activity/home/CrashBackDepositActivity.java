/*
 * Withdrawal screen that also shows a deposit: it calls the presenter on creation, and the
 * CrashbackContract.View methods below fill the amount field and the balance and deposit labels,
 * or open a success or failure page. The commit button is forwarded to backDepositForAli with this
 * activity, and the 'all amount' text to allCrashback. Results go to the common result screens as
 * a serialized OperationPage inside a Bundle nested in the intent.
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
public class CrashBackDepositActivity extends BaseActivity<CrashbackPresenter> implements CrashbackContract.View {
    @BindView(R.id.et_crashback_amount)
    EditText etAmount;
    @BindView(R.id.tv_crashback_balance)
    TextView tvBalance;
    @BindView(R.id.tv_crashback_deposit)
    TextView tvDeposit;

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
        return R.layout.activity_crash_back_deposit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ToolBarView(this).back()
                .setTitle("提现");
        // Requests the screen's starting data; initData(Bundle) below is empty, so this is the
        // only start-up call to the presenter here.
        mPresenter.backCrashData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_crashback_commit)
    public void onCrashbackCommit(View v) {
        // Passes the activity itself, which also gives the presenter access to getCrashbackAmount.
        mPresenter.backDepositForAli(CrashBackDepositActivity.this);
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
    public void onAllBackCrash() {
        mPresenter.allCrashback();
    }

    @Override
    public void setETAmount(String amount) {
        // Null or empty input is ignored (TextUtils.isEmpty is true for both) and the field stays
        // unchanged; otherwise the text goes through MoneyUtil.moneyToJiao and the cursor moves to
        // its end.
        if (!TextUtils.isEmpty(amount)) {
            etAmount.setText(MoneyUtil.moneyToJiao(amount));
            etAmount.setSelection(etAmount.getText().length());
        }
    }

    @Override
    public void setBalance(String balance) {
        if (!TextUtils.isEmpty(balance)) {
            // Same empty guard; the label reads 账户金额, then the converted amount, then 元.
            tvBalance.setText("账户金额" + MoneyUtil.moneyToJiao(balance) + "元");
        }
    }

    @Override
    public void setDeposit(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            // Begins with a full-width comma so it reads as a continuation of the text before it.
            tvDeposit.setText("，押金" + MoneyUtil.moneyToJiao(amount) + "元");
        }
    }

    @Override
    public String getCrashbackAmount() {
        // Raw text as typed, neither converted nor checked here.
        return etAmount.getText().toString();
    }

    /**
     * No action on this screen; success here is shown by crashDepositbackSuccessView.
     */
    @Override
    public void crashbackSuccessView(String crashbackAmount, String amount) {
    }

    @Override
    public void crashDepositbackSuccessView(String crashbackAmount, String balance, String deposit) {
        OperationPage operationPage = new OperationPage();
        operationPage.setTipInfo("提现已申请");
        operationPage.setTitle("提现");
        // Three matches the three title/value pairs set below.
        operationPage.setNeedContent(3);
        operationPage.setTitle1("提现金额");
        operationPage.setValue1("¥" + MoneyUtil.moneyToJiao(crashbackAmount) + "元");
        operationPage.setTitle2("账户金额");
        operationPage.setValue2("¥" + MoneyUtil.moneyToJiao(balance) + "元");
        operationPage.setTitle3("押金");
        operationPage.setValue3("¥" + MoneyUtil.moneyToJiao(deposit) + "元");
        // The page is serialized into a Bundle under operation_param_key, and that Bundle goes
        // into the intent under operation_param_key_page, so the receiver has to unwrap both keys.
        Bundle bundleData = new Bundle();
        bundleData.putSerializable("operation_param_key", operationPage);
        Intent startIntent = new Intent(this, OperationSuccessActivity.class);
        startIntent.putExtra("operation_param_key_page", bundleData);
        startActivity(startIntent);
        // Leaves this screen once the result page is started, so going back from the result does
        // not return to the filled form.
        onBackPressed();
    }

    @Override
    public void crashbackFailView() {
        // Only the tip and the title are set, with no content rows, so the failure page shows no
        // amounts.
        OperationPage operationPage = new OperationPage();
        operationPage.setTipInfo("提现申请失败");
        operationPage.setTitle("提现");
        Bundle bundleData = new Bundle();
        bundleData.putSerializable("operation_param_key", operationPage);
        Intent startIntent = new Intent(this, OperationFailActivity.class);
        startIntent.putExtra("operation_param_key_page", bundleData);
        startActivity(startIntent);
        // As on the success path, this screen is closed once the result page has started.
        onBackPressed();
    }
}

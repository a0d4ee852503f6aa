/*
 * Screen for topping up a deposit. On creation it asks the presenter for the current deposit and
 * displays it; the user then picks one of two payment rows and submits through the presenter. The
 * chosen option is kept in payType and read back through getRechargeType. The screen listens on
 * EventBus between onCreate and onDestroy: a PageCloseEvent leads, two seconds later, to a
 * RefreshQrEvent being posted and the screen going back. initData also builds a non-cancelable
 * dialog that holds a two-page image guide.
 */
package com.oblaria.card.mvp.ui.activity.bycar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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
import com.oblaria.card.di.component.bycar.DaggerRechargeDepositComponent;
import com.oblaria.card.di.module.bycar.RechargeDepositModule;
import com.oblaria.card.mvp.contract.bycar.RechargeDepositContract;
import com.oblaria.card.mvp.model.entity.PageCloseEvent;
import com.oblaria.card.mvp.model.entity.RefreshQrEvent;
import com.oblaria.card.mvp.presenter.bycar.RechargeDepositPresenter;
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

/**
 * 通过Dagger注入的Activity
 * <p>
 */
public class RechargeDepositActivity extends BaseActivity<RechargeDepositPresenter> implements RechargeDepositContract.View {
    /**
     * Created in initData and dismissed in onDestroy if present; the guide page button only hides
     * it.
     */
    private Dialog guideDialog;
    @BindView(R.id.tv_crash_deposit)
    TextView tvDeposit;

    /**
     * Starts at 1, which matches the ll_recharge_wechat_pay choice; onPayType sets it to 1 or 0.
     */
    private int payType=1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRechargeDepositComponent.builder()
                .appComponent(appComponent)
                .rechargeDepositModule(new RechargeDepositModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_deposit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
      new ToolBarView(this).back().setTitle("押金充值");
        guideDialog = createLoadingDialog("");

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before asking for the deposit, so events posted while the query runs reach
        // onPageCloseEvent. onDestroy unregisters; EventBus throws if the same object is
        // registered twice.
        EventBus.getDefault().register(this);
        // mPresenter must already be injected when super.onCreate returns, or this call throws
        // NullPointerException.
        mPresenter.queryDeposit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the destroyed activity.
        if (guideDialog != null) {
            guideDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);

    }


    /**
     * Delivered on the main thread, so rechargeSuccess creates its Handler on the main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onPageCloseEvent(PageCloseEvent event) {
        rechargeSuccess();
    }


    @OnClick(R.id.btn_account_recharge_commit)
    public void onRechargeDepositClick(View v){
        // Passes this activity to the presenter, which can read the payment choice through
        // getRechargeType.
        mPresenter.recharge(this);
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

    /**
     * Same paging rule as the other guide: one page per imgs entry, with positions 0 and 1.
     */
    private class GuideAdapter extends StaticPagerAdapter {
        int[] imgs = {
                R.mipmap.money_guide_recharge_1,
                R.mipmap.money_guide_recharge_2,
        };

        @Override
        public View getView(ViewGroup container, int position) {
            //init view
            View mView = getLayoutInflater().inflate(R.layout.item_operation_close_guide, null);
            ImageView ivGuide = (ImageView) mView.findViewById(R.id.iv_guide);
            View btnGuide =  mView.findViewById(R.id.btn_guide_use);
            ivGuide.setImageResource(imgs[position]);
            btnGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hide keeps the dialog object so it can be shown again; onDestroy still
                    // dismisses it.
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
     * Builds, but does not show, a full-screen dialog. Its content is a freshly inflated copy of
     * activity_operation_guide with the same pager setup as OperationGuideActivity.
     */
    public Dialog createLoadingDialog(String msg) {
        View v = LayoutInflater.from(this).inflate(R.layout.activity_operation_guide, null);
       RollPagerView  rpvShow = (RollPagerView) v.findViewById(R.id.rpv_operation_guide);
        //init guide
        rpvShow.setHintView(null);
        rpvShow.setAdapter(new GuideAdapter());
        // Uses the loading_dialog style and turns off back-key cancelling, so the user leaves it
        // through the guide page button, which hides it.
        Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;

    }

    @Override
    public void showDeposit(String amount) {
        // A null or empty amount leaves the current text unchanged; otherwise the value from
        // MoneyUtil.moneyToJiao is shown with a 元 suffix.
        if (!TextUtils.isEmpty(amount)){
            tvDeposit.setText(MoneyUtil.moneyToJiao(amount) + "元");
        }
    }



    @OnClick({R.id.ll_recharge_wechat_pay,R.id.ll_recharge_zhifubao_pay})
    public void onPayType(View v){
        // Resets both option icons first, so exactly one shows as selected after the click.
        int[] ivSelectPayReses={R.id.iv_wechat_select,R.id.iv_zhifubao_select};
        clearPayTypeStatus(ivSelectPayReses);
        // Example: tapping ll_recharge_zhifubao_pay clears both icons, marks iv_zhifubao_select
        // and sets payType to 0. Any other id falls back to the first option and a payType of 1.
        switch (v.getId()){
            case R.id.ll_recharge_wechat_pay:
                selectPayType(R.id.iv_wechat_select);
                payType=1;
                break;
            case R.id.ll_recharge_zhifubao_pay:
                selectPayType(R.id.iv_zhifubao_select);
                payType=0;
                break;
            default:
                selectPayType(R.id.iv_wechat_select);
                payType=1;

        }
    }

    private void clearPayTypeStatus(int[] ivSelectPayReses) {
        // A null or empty id array does nothing. Each id must name an ImageView in this layout, or
        // the cast or the call fails.
        if (ivSelectPayReses==null||ivSelectPayReses.length==0)return;
        for (int ivSelectPlayRes:ivSelectPayReses)
        ((ImageView)findViewById(ivSelectPlayRes)).setImageResource(R.mipmap.default_rredio_icon);
    }

    private void selectPayType(int ivSelectPayRes) {
        // An id of 0 means there is nothing to select, so the method returns early.
        if (ivSelectPayRes==0)return;
        ((ImageView)findViewById(ivSelectPayRes)).setImageResource(R.mipmap.redio_icon);
    }

    @Override
    public int getRechargeType() {
        return payType;
    }

    @Override
    public void rechargeSuccess() {
        //延迟2 秒的时间刷新二维码
        Handler handler = new Handler();
        // After 2000 ms it posts RefreshQrEvent first and then goes back, so subscribers are
        // notified before this screen leaves.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //发送充值成功的通知
                EventBus.getDefault().post(new RefreshQrEvent());
                onBackPressed();
            }
        }, 2000);
    }

}

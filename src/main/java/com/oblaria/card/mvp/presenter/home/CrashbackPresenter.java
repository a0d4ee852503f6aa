/*
 * Drives a withdrawal screen. It fills the view's balance, deposit and amount fields from the
 * login info held by BusApp, checks the amount the user typed, and sends it through the model as
 * either a balance withdrawal or a deposit withdrawal. After a successful withdrawal it queries
 * the balance again, writes the new balance and deposit back into the login info and
 * UserDataManager, refreshes the view and shows a success view with the submitted amount. The
 * crashbackAmount field links these steps: a withdrawal call sets it before the follow-up query
 * reads it. Network calls go through compose() and HttpObserver, with showLoading paired to
 * hideLoading.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.mvp.contract.home.CrashbackContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.CrashbackResponse;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.mvp.model.api.busresponse.QueryBalanceResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.math.BigDecimal;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped to one activity through ActivityScope, so one instance serves a screen within that
 * component.
 */
@ActivityScope
public class CrashbackPresenter extends BasePresenter<CrashbackContract.Model, CrashbackContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Raw text of the last amount that passed validation. It is passed unchanged to the success
     * views after the balance query, so the view shows the text as typed, for example "5.00"
     * rather than 5.0.
     */
    private String crashbackAmount;

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Dagger calls this with the screen's model and view plus app-wide services; the four extra
     * references are released in onDestroy.
     */
    @Inject
    public CrashbackPresenter(CrashbackContract.Model model, CrashbackContract.View rootView,
                              RxErrorHandler handler, Application application,
                              ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the held references after the base teardown, so the presenter keeps no handle to
        // the application or managers once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Fills both the balance label and the amount field with the stored balance; nothing
        // changes when there is no login info or the balance is empty.
        LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getBalance())) {
            mRootView.setBalance(loginInfo.getBalance());
            mRootView.setETAmount(loginInfo.getBalance());
        }
    }

    /**
     * Like initData, but puts balance plus deposit into the amount field and also shows the
     * deposit.
     */
    public void backCrashData(){
        LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getBalance())) {
            try {
                String balance = loginInfo.getBalance();
                double deposit = loginInfo.getDeposit();
                // BigDecimal.valueOf goes through Double.toString, so balance "12.5" and deposit
                // 20.0 add to exactly 32.5 and print as "32.5" with no binary rounding tail. A
                // non-numeric balance throws here, before any setter runs, so the view is left
                // untouched.
                BigDecimal allAmount=BigDecimal.valueOf(Double.valueOf(balance)).add(BigDecimal.valueOf(deposit));
                mRootView.setBalance(loginInfo.getBalance());
                mRootView.setETAmount(allAmount.toPlainString());
                mRootView.setDeposit(String.valueOf(deposit));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 提现到支付宝
     */
    public void rechargeForAli(final Activity mActivity) {
        // Checks run in order: empty text, then unparsable text, then an amount below 0.1. Each
        // failed check shows a toast and returns before any request is made.
        String crashbackAmountStr = mRootView.getCrashbackAmount();
        if (TextUtils.isEmpty(crashbackAmountStr)) {
            UiUtils.makeText(mApplication, "提现金额不能为空！");
            return;
        }
        double  crashbackAmount = 0;
        try {
            crashbackAmount = Double.valueOf(crashbackAmountStr);
        }catch (Exception e){
            e.printStackTrace();
            UiUtils.makeText(mApplication, "金额不正确！");
            return;
        }
        // The 0.1 bound itself is allowed: "0.1" passes and "0.09" is rejected.
        if (crashbackAmount < 0.1) {
            UiUtils.makeText(mApplication, "提现金额必须大于0.1元！");
            return;
        }
        // Stored only after validation, so the follow-up balance query reports the amount that was
        // actually sent.
        this.crashbackAmount=crashbackAmountStr;


        mRootView.showLoading();
        // The local double shadows the field: the parsed number goes to the server while the field
        // keeps the text.
        mModel.aliFundTransfer(crashbackAmount)
                .compose(compose())
                .subscribe(new HttpObserver<CrashbackResponse>(mApplication) {

                    @Override
                    protected void onHandleSuccess(CrashbackResponse result) {
                        mRootView.hideLoading();
                        // The toast uses the passed activity rather than the application context,
                        // and the balance query that follows starts its own loading indicator.
                        UiUtils.makeText(mActivity,"提现申请成功！");
                        //再查询
                        queryBalance();

                    }
                    @Override
                    public void onComplete() {
                        // Also hides loading on completion; onHandleSuccess has already hidden it
                        // on the success path.
                        mRootView.hideLoading();
                    }
                });


    }

    /**
     * 押金提现到支付宝
     */
    public void backDepositForAli(final Activity mActivity) {
        // Same validation and field update as rechargeForAli, but it calls aliFundTransferBack,
        // whose result is a plain String, and follows up with queryBalanceBack.
        String crashbackAmountStr = mRootView.getCrashbackAmount();
        if (TextUtils.isEmpty(crashbackAmountStr)) {
            UiUtils.makeText(mApplication, "提现金额不能为空！");
            return;
        }
        double  crashbackAmount = 0;
        try {
            crashbackAmount = Double.valueOf(crashbackAmountStr);
        }catch (Exception e){
            e.printStackTrace();
            UiUtils.makeText(mApplication, "金额不正确！");
            return;
        }
        if (crashbackAmount < 0.1) {
            UiUtils.makeText(mApplication, "提现金额必须大于0.1元！");
            return;
        }
        this.crashbackAmount=crashbackAmountStr;


        mRootView.showLoading();
        mModel.aliFundTransferBack(crashbackAmount)
                .compose(compose())
                .subscribe(new HttpObserver<String>(mApplication) {

                    @Override
                    protected void onHandleSuccess(String result) {
                        mRootView.hideLoading();
                        UiUtils.makeText(mActivity,"提现申请成功！");
                        //再查询
                        queryBalanceBack();

                    }
                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });


    }

    /**
     * 再查余额
     */
    public void queryBalance() {
        // Shows loading itself, so it can be called without a preceding withdrawal; the success
        // view then gets whatever crashbackAmount last held, which is null if nothing was
        // submitted.
        mRootView.showLoading();
        mModel.queryBalance()
                .compose(compose())
                .subscribe(new HttpObserver<QueryBalanceResponse>(mApplication) {

                    @Override
                    protected void onHandleSuccess(QueryBalanceResponse data) {
                        // Skips every update when the view reference is null.
                        if (mRootView != null) {
                            mRootView.hideLoading();

                            //处理查询的数据
                            LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
                            if (loginInfo != null) {
                                // Writes the fresh balance and deposit into the shared login info
                                // and then persists it, so later calls to initData or
                                // backCrashData read the new values.
                                loginInfo.setBalance(String.valueOf(data.getBalance()));
                                loginInfo.setDeposit(data.getDeposit());
                                //重新设置用户信息
                                UserDataManager.setUserData(loginInfo, mApplication);
                                // Only this path also stores the response as base info;
                                // queryBalanceBack does not.
                                UserDataManager.setUserBaseInfo(data, mApplication);
                            } else {
                                // Without login info there is nothing to update, and loading has
                                // already been hidden above.
                                return;
                            }

                            //重新设置一遍余额数据
                            String balance = loginInfo.getBalance();
                            double deposit = loginInfo.getDeposit();
                            // Same sum as in backCrashData, so the amount field shows balance plus
                            // deposit.
                            BigDecimal allAmount=BigDecimal.valueOf(Double.valueOf(balance)).add(BigDecimal.valueOf(deposit));
                            mRootView.setBalance(loginInfo.getBalance());
                            mRootView.setETAmount(allAmount.toPlainString());
                            mRootView.setDeposit(String.valueOf(deposit));
                            // Reports the submitted amount text together with the new balance.
                            mRootView.crashbackSuccessView(crashbackAmount,loginInfo.getBalance());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Overrides the observer's error callback without calling super, so the
                        // failure view is all that is shown.
                        mRootView.crashbackFailView();
                    }
                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });

    }
    /**
     * 再查余额
     */
    public void queryBalanceBack() {
        // Same refresh as queryBalance, but it skips setUserBaseInfo and ends in the deposit
        // success view.
        mRootView.showLoading();
        mModel.queryBalance()
                .compose(compose())
                .subscribe(new HttpObserver<QueryBalanceResponse>(mApplication) {

                    @Override
                    protected void onHandleSuccess(QueryBalanceResponse data) {
                        if (mRootView != null) {
                            mRootView.hideLoading();

                            //处理查询的数据
                            LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
                            if (loginInfo != null) {
                                loginInfo.setBalance(String.valueOf(data.getBalance()));
                                loginInfo.setDeposit(data.getDeposit());
                                //重新设置用户信息
                                UserDataManager.setUserData(loginInfo, mApplication);
                            } else {
                                return;
                            }

                            //重新设置一遍余额数据
                            String balance = loginInfo.getBalance();
                            double deposit = loginInfo.getDeposit();
                            BigDecimal allAmount=BigDecimal.valueOf(Double.valueOf(balance)).add(BigDecimal.valueOf(deposit));
                            mRootView.setBalance(loginInfo.getBalance());
                            mRootView.setETAmount(allAmount.toPlainString());
                            mRootView.setDeposit(String.valueOf(deposit));
                            // The deposit is read back from the login info after setDeposit, so it
                            // carries the value the server returned.
                            mRootView.crashDepositbackSuccessView(crashbackAmount,loginInfo.getBalance(),String.valueOf(loginInfo.getDeposit()));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        mRootView.crashbackFailView();
                    }
                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * 全部提现
     */
    public void allCrashback(){
        // Fills the amount field with the balance only, not balance plus deposit; it is left
        // unchanged when the login info or the balance is missing.
        LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getBalance())) {
            mRootView.setETAmount(loginInfo.getBalance());
        }
    }

}

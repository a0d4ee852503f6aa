/*
 * Shows the user's balance and deposit on the withdraw screen, first from the login info cached in
 * BusApp and then from a server balance query. A successful query writes the new balance and
 * deposit back into that cached object and saves it, serialized, to preferences. Later readers,
 * showAmountInfo included, then see the updated figures without another request. initData starts
 * the screen, and showAmountInfo redraws it from the cache alone.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.WithdrawContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.mvp.model.api.busresponse.QueryBalanceResponse;
import com.oblaria.card.util.GsonUtil;
import com.oblaria.card.util.PreferenceUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class WithdrawPresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WithdrawPresenter(WithdrawContract.Model model, WithdrawContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initData() {
        // The cached balance is shown at once so the screen has a figure while the query is in
        // flight; with no login info, only the query runs.
        LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
        if (loginInfo != null) {
            String amountYuan = loginInfo.getBalance();
            mRootView.showAmount(amountYuan);
        }
        queryBalance();
    }

    /**
     * 查询余额
     */
    public void queryBalance() {
        mModel.queryBalance()
                .compose(compose())
                .subscribe(new HttpObserver<QueryBalanceResponse>(mApplication) {
                    @Override
                    protected void onHandleSuccess(QueryBalanceResponse data) {
                        // View and cache updates happen only while a view is attached, so a
                        // response arriving after detach changes neither the screen nor the cached
                        // login info.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            //更新余额界面
                            mRootView.showAmount(String.valueOf(data.getBalance()));
                            //更新账户余额
                            LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
                            if (loginInfo != null) {
                                loginInfo.setBalance(String.valueOf(data.getBalance()));
                                loginInfo.setDeposit(data.getDeposit());
                            }
                            // The serialized login info is stored under user_login_info_key. A
                            // failure to serialize or save is printed and ignored, which leaves
                            // the in-memory update in place while the stored copy keeps its old
                            // value.
                            try {
                                String loginInfoStr = GsonUtil.objToString(loginInfo);
                                PreferenceUtil.setPrefString(mApplication, "user_login_info_key", loginInfoStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (loginInfo != null) {
                                // Read back from the object just updated, so it equals the
                                // response's deposit; it is shown as its string form whether or
                                // not it is above zero.
                                double deposit = loginInfo.getDeposit();
                                if (deposit <= 0) {
                                    mRootView.showDeposited(String.valueOf(deposit));
                                    //未缴纳押金
                                } else {
                                    //已缴纳押金
                                    mRootView.showDeposited(String.valueOf(deposit));
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion also hides the loading indicator; after a success this
                        // repeats the call already made in onHandleSuccess.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    public void showAmountInfo() {
        // Uses only the cached login info and makes no request, so it shows whatever the last
        // successful query or login left there.
        Timber.i("showAmountInfo()");
        if (mRootView != null) {
            LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
            if (loginInfo != null) {
                String amountYuan = loginInfo.getBalance();
                mRootView.showAmount(amountYuan);
                double deposit = loginInfo.getDeposit();
                if (deposit <= 0) {
                    mRootView.showDeposited(String.valueOf(deposit));
                    //未缴纳押金
                } else {
                    //已缴纳押金
                    mRootView.showDeposited(String.valueOf(deposit));
                }
            }
        }
    }
}

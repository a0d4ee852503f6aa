/*
 * Backs the card recharge screen. It shows the balance cached in the shared login info, validates
 * and submits a recharge through the model, and requests deposit details. Validation failures
 * appear as toasts and no request is sent; before each request the view's loading indicator is
 * shown.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;
import android.text.TextUtils;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.RechargeCardContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RechargeCardPresenter extends BasePresenter<RechargeCardContract.Model, RechargeCardContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RechargeCardPresenter(RechargeCardContract.Model model, RechargeCardContract.View rootView
            , RxErrorHandler handler, Application application,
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Reads the balance string that HomePresenter.getApiBalance writes into BusApp's login info;
     * with no login info or an empty balance the view is not updated.
     */
    public void showPageData() {
        LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getBalance())) {
            // An exception from the view call is printed and not rethrown, so the screen keeps
            // what it showed before.
            try {
                String balance = loginInfo.getBalance();
                mRootView.showBalance(balance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The card id is checked before the amount, so when both are empty only the card prompt
     * ("please choose a bus card") appears.
     */
    public void rechargeCard(final String cardId, final String amount) {
        if (TextUtils.isEmpty(cardId)) {
            UiUtils.makeText(mApplication, "请选择公交卡！");
            return;
        }

        if (TextUtils.isEmpty(amount)) {
            UiUtils.makeText(mApplication, "请选择充值金额！");
            return;
        }

        // Loading is shown only after both checks pass, so a failed check leaves no indicator to
        // hide.
        mRootView.showLoading();

        mModel.photoForCard(cardId, amount).compose(compose()).subscribe(new HttpObserver<String>(mApplication) {
            @Override
            protected void onHandleSuccess(String result) {
                if (mRootView == null) {
                    return;
                }
                // Loading is hidden here and again in onComplete; the success message carries the
                // amount the caller passed, not a value from the response.
                mRootView.hideLoading();
                mRootView.showRechargeCardSuccess(amount);
            }

            @Override
            public void onComplete() {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
            }
        });

    }

    /**
     * Shows the loading indicator, then requests the deposit detail list from the model.
     */
    public void showRechargeInfo(){
        mRootView.showLoading();
        mModel.getDepositDetail().compose(compose()).subscribe(new HttpObserver<List<RechargeRecord>>(mApplication) {
            @Override
            protected void onHandleSuccess(List<RechargeRecord> data) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

}

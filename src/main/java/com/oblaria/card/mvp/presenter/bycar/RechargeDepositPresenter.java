/*
 * Runs the deposit recharge screen. queryDeposit fetches the deposit amount, shows it, and caches
 * it in deposit. recharge then asks the model for an Alipay order string or a WeChat prepay
 * response for that amount, depending on the view's recharge type. On the Alipay path the blocking
 * SDK call runs on a worker thread and its result comes back through mHandler, which on status
 * 9000 updates the logged-in user's stored deposit, posts a QueryBalanceEvent and calls
 * rechargeSuccess. On the WeChat path a PayReq is built from the response, tagged with
 * RECHARGE_DEPOSIT_WX, and handed to the WeChat API. queryDeposit has to succeed before recharge,
 * or the amount sent is 0.0.
 */
package com.oblaria.card.mvp.presenter.bycar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.bycar.RechargeDepositContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.WechatResponse;
import com.oblaria.card.mvp.model.entity.QueryBalanceEvent;
import com.oblaria.card.mvp.presenter.home.pay.PayResult;
import com.oblaria.card.wxapi.WXPayEntryActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance per activity scope, built through the constructor injection below.
 */
@ActivityScope
public class RechargeDepositPresenter extends BasePresenter<RechargeDepositContract.Model, RechargeDepositContract.View> {
    /**
     * Collaborators set by the constructor and nulled in onDestroy; mApplication is also the
     * context for every HttpObserver and toast here.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public RechargeDepositPresenter(RechargeDepositContract.Model model, RechargeDepositContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * After teardown mApplication is null, which the mHandler callback checks so that a late
     * Alipay result shows no toast.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loading is hidden in both onHandleSuccess and onComplete, so a second hideLoading call is
     * expected.
     */
    public void queryDeposit() {
        mRootView.showLoading();
        mModel.queryDeposit()
                .compose(compose())
                .subscribe(new HttpObserver<String>(mApplication) {
                    @Override
                    protected void onHandleSuccess(String data) {
                        // If the view is already gone, the amount is neither shown nor cached, and
                        // deposit keeps its previous value.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showDeposit(data);
                            deposit = data;
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Amount text from the last successful queryDeposit; null until then, and read by both
     * recharge paths and by the Alipay success branch.
     */
    private String deposit;

    /**
     * Set by initData with the configured app id.
     */
    IWXAPI api;

    /**
     * Sent as the WeChat request's extData to mark the request as a deposit recharge.
     */
    public static final String RECHARGE_DEPOSIT_WX = "RECHARGE_DEPOSIT_WX";

    public void initData() {
        api = WXAPIFactory.createWXAPI(mApplication, "YOUR_WECHAT_APP_ID");
    }

    /**
     * Only 0 selects Alipay; any other type value, not just 1, goes to WeChat.
     */
    public void recharge(Activity mActivity){
        int payType = mRootView.getRechargeType();//0:支付宝   1：微信
        if (payType==0){
            rechargeForAli(mActivity);
        } else {
            rechargeForWechart(mActivity);
        }

    }

    public void rechargeForAli(Activity mActivity) {

        // A null or non-numeric deposit throws inside the try, is only logged, and leaves 0.0 as
        // the amount; for example "50" gives 50.0 and "" gives 0.0.
        double depositAmount = 0.0D;
        try {
            depositAmount = Double.valueOf(deposit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRootView.showLoading();
        // The server's order string goes to pay, which starts the Alipay SDK; loading is hidden on
        // completion of this request, not when payment ends.
        mModel.aliAppPay(depositAmount)
                .compose(compose())
                .subscribe(new HttpObserver<String>(mApplication) {
                    @Override
                    protected void onHandleSuccess(String result) {
                        pay(result, mActivity);
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    public void rechargeForWechart(Activity mActivity) {

        // Same parsing as rechargeForAli: a missing or unparsable deposit becomes 0.0.
        double depositAmount = 0.0D;
        try {
            depositAmount = Double.valueOf(deposit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRootView.showLoading();
        // The server returns the WeChat prepay fields, which toWechatPay copies into a PayReq.
        mModel.wxAppPay(depositAmount)
                .compose(compose())
                .subscribe(new HttpObserver<WechatResponse>(mApplication) {
                    @Override
                    protected void onHandleSuccess(WechatResponse result) {
                        toWechatPay(result, mActivity);
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Message codes for mHandler; pay only ever sends SDK_PAY_FLAG, and only that code is handled.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter, so the
     * result of the background payV2 call is handled there.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw map from payV2; PayResult reads the result text and
                    // status code out of it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Only the toast depends on mApplication; the deposit update, the balance
                    // event and the view callback run even after onDestroy.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (mApplication != null) {
                            Toast.makeText(mApplication, "充值成功", Toast.LENGTH_SHORT).show();
                        }
                        // 判断resultStatus 为9000则代表支付成功
                        BusApp.getInstance().getLoginInfo().setDeposit(new Double(deposit));
                        // Posted after the stored deposit has been set from the cached deposit
                        // text.
                        EventBus.getDefault().post(new QueryBalanceEvent());
                        if (mRootView != null) {
                            mRootView.rechargeSuccess();
                        }
                    } else {
                        // Without a context no toast can be shown, so a failed result after
                        // onDestroy is silently dropped.
                        if (mApplication == null) {
                            break;
                        }
                        // Status 6001 gets its own toast, and every other non-9000 status gets the
                        // generic failure toast.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(mApplication, "取消充值", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mApplication, "充值失败", Toast.LENGTH_SHORT).show();
                        }
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                    }
                }


                // The SDK_PAY_FLAG case has no break, so it falls through into this default, which
                // just ends the switch.
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result map is
     * posted to mHandler; true asks the SDK to show its own loading indicator.
     */
    private void pay(final String payInfo, final Activity mActivity) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                try {
                    PayTask alipay = new PayTask(mActivity);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A null response or an empty app id shows the failure toast without contacting WeChat.
     */
    private void toWechatPay(WechatResponse wechatResponse, Activity mActivity) {
        if (wechatResponse == null) {
            UiUtils.makeText(mApplication, "微信请求失败!");
        } else if (TextUtils.isEmpty(wechatResponse.getAppid())) {
            UiUtils.makeText(mApplication, "微信请求失败!");
        } else {
            try {
                // Set before sendReq; being static, it stays PAY_DEPOSIT for the whole process
                // until another payment overwrites it.
                WXPayEntryActivity.payType = WXPayEntryActivity.PAY_DEPOSIT;
                // Created and registered with the app id from the server response, independent of
                // the api field set in initData.
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, wechatResponse.getAppid());
                api.registerApp(wechatResponse.getAppid());
                // Every request field is copied unchanged from the server response, including the
                // sign that covers them.
                PayReq req = new PayReq();
                req.appId = wechatResponse.getAppid();
                req.partnerId = wechatResponse.getPartnerid();
                req.prepayId = wechatResponse.getPrepayid();
                req.nonceStr = wechatResponse.getNoncestr();
                req.timeStamp = wechatResponse.getTimestamp();
                req.packageValue = wechatResponse.getPacka();
                req.sign = wechatResponse.getSign();
                req.extData = RECHARGE_DEPOSIT_WX;
                // Whether the request was handed to WeChat is logged, and a false result is
                // reported to the user.
                boolean is = api.sendReq(req);
                Log.i(TAG, "is:" + is);
                if (!is) {
                    UiUtils.makeText(mApplication, "微信请求失败!");
                }
            } catch (Exception e) {
                e.printStackTrace();
                UiUtils.makeText(mApplication, "微信请求失败!");
            }
        }
    }
}

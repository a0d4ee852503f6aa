/*
 * Drives account top-up payments through either Alipay or WeChat Pay. recharge picks the channel
 * from the view's recharge type, and each channel asks the model for an order for the view's
 * amount while a loading indicator shows. The server reply is then handed to the matching payment
 * SDK. The Alipay SDK call runs on a worker thread and reports back through mHandler, which on
 * success shows a toast, posts an AccountRechargeEvent on EventBus and notifies the view.
 * onDestroy nulls the shared references, and the handler checks them because results can arrive
 * after the screen is gone.
 */
package com.oblaria.card.mvp.presenter.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.oblaria.card.mvp.contract.home.AccountRechargeContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.WechatResponse;
import com.oblaria.card.mvp.model.entity.AccountRechargeEvent;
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

@ActivityScope
public class AccountRechargePresenter extends BasePresenter<AccountRechargeContract.Model, AccountRechargeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AccountRechargePresenter(AccountRechargeContract.Model model, AccountRechargeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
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
     * Only fills the api field. toWechatPay does not use it, because that method builds its own
     * local IWXAPI from the app id in the server reply.
     */
    public void initData() {
        api = WXAPIFactory.createWXAPI(mApplication, "YOUR_WECHAT_APP_ID");
    }

    public void recharge(Activity mActivity) {
        // Only 0 selects Alipay; every other value, including unexpected ones, falls through to
        // WeChat Pay.
        int payType = mRootView.getRechargeType();
        if (payType == 0) {
            rechargeForAli(mActivity);
        } else {
            rechargeForWechart(mActivity);
        }
    }

    public void rechargeForAli(Activity mActivity) {
        double rechargeAmount = mRootView.getRechargeAmount();
        mRootView.showLoading();
        // HttpObserver.onError also calls onComplete, so the loading indicator is hidden on errors too.
        mModel.aliAppPay(rechargeAmount).compose(compose()).subscribe(new HttpObserver<String>(mApplication) {
            @Override
            protected void onHandleSuccess(String result) {
                pay(result,mActivity);
            }

            @Override
            public void onComplete() {
                mRootView.hideLoading();
            }
        });
    }



    public void rechargeForWechart(Activity mActivity) {
        double rechargeAmount = mRootView.getRechargeAmount();
        mRootView.showLoading();
        mModel.wxAppPay(rechargeAmount).compose(compose()).subscribe(new HttpObserver<WechatResponse>(mApplication) {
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
     * Message tag for Alipay results; mHandler acts only on this value and ignores all others.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is sent
     * back to mHandler instead of touching the UI from the worker.
     */
    private void pay(final String payInfo,Activity mActivity) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
               // If PayTask throws, the exception is only printed and no message is sent, so no
               // toast or view callback follows.
               try {
                   PayTask alipay = new PayTask(mActivity);
                   Map<String, String> result = alipay.payV2(payInfo, true);
                   Log.i("msp", result.toString());
                   Message msg = new Message();
                   msg.what = SDK_PAY_FLAG;
                   msg.obj = result;
                   mHandler.sendMessage(msg);
               }catch (Exception e){e.printStackTrace();}
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
            }

    /**
     * Created in a field initializer with the no-argument Handler constructor, so it is bound to
     * the Looper of the thread that builds the presenter, and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // For example, a status of 6001 skips the success branch and shows the cancel
                    // toast, while 4000 or a null status shows the failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (mApplication != null) {
                            Toast.makeText(mApplication, "充值成功", Toast.LENGTH_SHORT).show();
                        }
                        // The event is posted even when mApplication is null, so subscribers still
                        // hear about the top-up after the presenter is destroyed.
                        EventBus.getDefault().post(new AccountRechargeEvent());
                        if (mRootView!=null){
                            mRootView.rechargeSuccess();
                        }
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (mApplication == null) {
                            // After onDestroy there is no context for a toast, so failure results
                            // are dropped silently.
                            break;
                        }
                        if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(mApplication, "取消充值", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(mApplication, "充值失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    IWXAPI api;

    /**
     * A null reply, or one with an empty app id, ends with a failure toast and sends no request.
     * Otherwise a PayReq is filled field by field from the reply and sent, and any exception also
     * ends in the failure toast.
     */
    private void toWechatPay(WechatResponse wechataccount, Activity mActivity) {
        if (wechataccount == null) {
            UiUtils.makeText(mApplication, "微信请求失败!");
        } else if(TextUtils.isEmpty(wechataccount.getAppid())){
            UiUtils.makeText(mApplication, "微信请求失败!");
        }else{
            try {
                // This is shared static state set before the request is sent; any later payment
                // flow that writes payType replaces this value.
                WXPayEntryActivity.payType = WXPayEntryActivity.PAY_ACCOUNT;
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, wechataccount.getAppid());
                api.registerApp(wechataccount.getAppid());
                final PayReq req = new PayReq();
                req.appId = wechataccount.getAppid();
                req.partnerId = wechataccount.getPartnerid();
                req.prepayId = wechataccount.getPrepayid();
                req.nonceStr = wechataccount.getNoncestr();
                req.timeStamp = wechataccount.getTimestamp();
                req.packageValue = wechataccount.getPacka();
                req.sign = wechataccount.getSign();
                // The return value is logged; a false result is shown to the user.
                boolean is=api.sendReq(req);
                Log.i(TAG, "is:"+is);
                if (!is) {
                    UiUtils.makeText(mApplication, "微信请求失败!");
                }
            }catch (Exception e){e.printStackTrace(); UiUtils.makeText(mApplication, "微信请求失败!");}
        }
    }

}

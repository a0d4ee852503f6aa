/*
 * Drives a registration screen. It reads the phone number, verification code and password from the
 * view and checks them with FromValidateUtil, where a non-empty tip string means invalid and is
 * shown to the user. Only valid input reaches the model, and each request is bracketed by
 * showLoading and hideLoading. A successful code request starts a countdown: a java.util.Timer
 * ticks once a second on its own thread and posts to handlerValidate, which updates the code
 * button on the handler's thread. The non-null timerVerifyCode field acts as the "countdown
 * running" flag that startTimer, stopTimer and onDestroy all rely on.
 */
package com.oblaria.card.mvp.presenter.user;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.user.RegisterContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.Empty;
import com.oblaria.card.util.FromValidateUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView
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
        // stopTimer dereferences the timer without checking it, so it is called only when a
        // countdown exists. Clearing the handler's queue afterwards drops any tick already posted,
        // so no tick reaches the view after teardown.
        if (timerVerifyCode != null) {
            stopTimer();
        }
        handlerValidate.removeCallbacksAndMessages(null);
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getValidateCode() {
        String phone = mRootView.getPhoneNumber();
        // The tip is computed twice, once for the empty test and once for display. An empty tip
        // means the number passed validation.
        if (!TextUtils.isEmpty(FromValidateUtil.isMobileHasTip(phone))) {
            mRootView.showMessage(FromValidateUtil.isMobileHasTip(phone));
        } else {
            mRootView.showLoading();
            mModel.getValidateCode(phone)
                    .compose(compose())
                    .subscribe(new HttpObserver<String>(BusApp.getInstance()) {

                        @Override
                        protected void onHandleSuccess(String o) {
                            // The countdown starts only after the server reports success, so a
                            // failed request leaves the button usable.
                            startTimer();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mRootView.hideLoading();
                        }
                    });

        }
    }

    public void register() {
        String phone = mRootView.getPhoneNumber();
        String verifyCode = mRootView.getValidateCode();
        String pwd = mRootView.getPwd();
        //手机号校验
        if (!TextUtils.isEmpty(FromValidateUtil.isMobileHasTip(phone))) {
            mRootView.showMessage(FromValidateUtil.isMobileHasTip(phone));
        } else if (!TextUtils.isEmpty(FromValidateUtil.isVerifyCodeTip(verifyCode))) { //验证码校验
            mRootView.showMessage(FromValidateUtil.isVerifyCodeTip(verifyCode));
        } //密码校验
        else if (!TextUtils.isEmpty(FromValidateUtil.isPasswordTip(pwd))) {
            mRootView.showMessage(FromValidateUtil.isPasswordTip(pwd));
        } else {
            mRootView.showLoading();

            mModel.register(verifyCode, phone, pwd).compose(compose())
                    .subscribe(new HttpObserver<Empty>(mApplication) {

                        @Override
                        protected void onHandleSuccess(Empty allUseTicketsBean) {
                            mRootView.registerSuccess();
                        }

                        @Override
                        public void onComplete() {
                            mRootView.hideLoading();
                        }

                    });
        }
    }

    /**
     * Seconds left in the countdown. startTimer resets it to 60, and handleMessage decrements it
     * once per tick.
     */
    private int verifyCodeTime = 60;
    private Timer timerVerifyCode;
    private TimerTask taskVerifyCode;

    Handler handlerValidate = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace with the value 60: the first tick, at about 10 ms, shows "60 s" and lowers the
            // count to 59. Tick 60 shows "1 s" and reaches 0. Tick 61, about 60 s after the start,
            // re-enables the button, restores the prompt text and stops the timer.
            if (mRootView != null)
                if (verifyCodeTime == 0) {
                    mRootView.isBtnValidateCodeClick(true);
                    mRootView.showBtnValidateCodeTime(UiUtils.getString(mApplication, R.string.prompt_get_code));
                    stopTimer();
                } else {
                    mRootView.showBtnValidateCodeTime(verifyCodeTime + " s");
                    mRootView.isBtnValidateCodeClick(false);
                    verifyCodeTime--;
                }
        }
    };

    public void startTimer() {
        // If a countdown is already running, this returns at once, so a second successful request
        // neither restarts the countdown nor resets the count.
        if (timerVerifyCode != null) {
            return;
        }
        verifyCodeTime = 60;
        timerVerifyCode = new Timer();
        taskVerifyCode = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                // handleMessage never reads what, so every message counts as one tick.
                message.what = 1;
                handlerValidate.sendMessage(message);
            }
        };
        // The first tick fires after 10 ms and later ticks follow every 1000 ms with fixed delay,
        // so a late tick pushes the following ones back.
        timerVerifyCode.schedule(taskVerifyCode, 10, 1000);
    }

    /**
     * Requires a running timer. Clearing both fields lets the next startTimer create a fresh Timer
     * and task, because a cancelled Timer cannot be rescheduled.
     */
    public void stopTimer() {
        timerVerifyCode.purge();
        timerVerifyCode.cancel();
        taskVerifyCode.cancel();
        timerVerifyCode = null;
        taskVerifyCode = null;
    }
}

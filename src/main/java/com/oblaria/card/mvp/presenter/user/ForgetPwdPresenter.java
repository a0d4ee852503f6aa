/*
 * Drives the password-reset screen. getValidateCode checks the phone number and asks the model for
 * a code, starting a 60-second countdown on success. resetPwd validates phone, code and password
 * before asking the model to reset. The countdown uses a java.util.Timer whose task posts a
 * message every second to handlerValidate. handlerValidate updates the code button on the
 * Handler's thread and decrements verifyCodeTime until it reaches zero, then stops the timer. A
 * non-null timerVerifyCode marks a running countdown, and onDestroy stops it before releasing
 * references.
 */
package com.oblaria.card.mvp.presenter.user;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.user.ForgetPwdContract;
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
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Seconds left, read and decremented only in handleMessage. startTimer resets it to 60 so
     * every countdown starts full.
     */
    private int verifyCodeTime = 60; // 计时时间，默认60s
    /**
     * This field and the Timer are non-null only while a countdown runs. stopTimer nulls both.
     */
    private TimerTask taskVerifyCode;
    private Timer timerVerifyCode;

    @Inject
    public ForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // stopTimer dereferences the timer without checking, so it is only called when a countdown
        // is running.
        if (timerVerifyCode != null) {
            stopTimer();
        }
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getValidateCode() {
        String mobile = mRootView.getPhoneNumber();
        // The validator returns a message text, and an empty text means the number is valid.
        if (!TextUtils.isEmpty(FromValidateUtil.isMobileHasTip(mobile))) {
            mRootView.showMessage(FromValidateUtil.isMobileHasTip(mobile));
        } else {
            mRootView.showLoading();

            mModel.getValidateCode(mobile)
                    .compose(compose())
                    .subscribe(new HttpObserver<String>(BusApp.getInstance()) {

                        @Override
                        protected void onHandleSuccess(String str) {
                            // The countdown starts only after the server accepts the request. On
                            // failure the button stays usable.
                            startTimer();
                        }

                        @Override
                        public void onComplete() {
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }

                        }
                    });
        }
    }

    public void resetPwd() {
        String mobile = mRootView.getPhoneNumber();
        String code = mRootView.getValidateCode();
        String pwd = mRootView.getPwd();
        // Checks run in order phone, code, password, and only the first failing message is shown.
        if (!TextUtils.isEmpty(FromValidateUtil.isMobileHasTip(mobile))) {
            mRootView.showMessage(FromValidateUtil.isMobileHasTip(mobile));
        } else if (!TextUtils.isEmpty(FromValidateUtil.isVerifyCodeTip(code))) {
            mRootView.showMessage(FromValidateUtil.isVerifyCodeTip(code));
        } else if (!TextUtils.isEmpty(FromValidateUtil.isPasswordTip(pwd))) {
            mRootView.showMessage(FromValidateUtil.isPasswordTip(pwd));
        } else {
            mRootView.showLoading();
            mModel.resetPwd(mobile, code, pwd)
                    .compose(compose())
                    .subscribe(new HttpObserver<Empty>(mApplication) {

                        @Override
                        protected void onHandleSuccess(Empty empty) {
                            UiUtils.makeText(mApplication, "密码修改成功！");
                            mRootView.resetPwdSuccess();
                        }

                        @Override
                        public void onComplete() {
                            mRootView.hideLoading();
                        }
                    });
        }
    }

    /**
     * 开始计时
     */
    public void startTimer() {
        // Calls made while a countdown runs are ignored, so at most one Timer exists at a time.
        if (timerVerifyCode == null) {
            verifyCodeTime = 60;
            timerVerifyCode = new Timer();
            taskVerifyCode = new TimerTask() {
                @Override
                public void run() { // 产生倒数数字
                    Message message = new Message();
                    message.what = 1;
                    handlerValidate.sendMessage(message);
                }
            };
            // Ticks come at 10 ms, 1010 ms and so on. They show 60 s down to 1 s over 60 ticks,
            // and the 61st tick, at count 0, restores the button, about 60 s after start.
            timerVerifyCode.schedule(taskVerifyCode, 10, 1000); // 10ms后开始，每1s产生一个任务
        }
    }

    /**
     * 结束计时
     */
    public void stopTimer(){
        // Cancelling the timer and its task and nulling both lets a later startTimer create a new
        // Timer.
        timerVerifyCode.purge();
        timerVerifyCode.cancel();
        taskVerifyCode.cancel();
        timerVerifyCode = null;
        taskVerifyCode = null;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * view updates run there rather than on the Timer's background thread.
     */
    Handler handlerValidate = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With no view, ticks are dropped and the count does not move.
            if(mRootView != null) {
                if (verifyCodeTime == 0) {
                    mRootView.isBtnValidateCodeClick(true);
                    mRootView.showBtnValidateCodeTime(UiUtils.getString(mApplication, R.string.prompt_get_code));
                    // Stopping from inside the tick ends the schedule after the button is
                    // re-enabled.
                    stopTimer();
                } else {
                    mRootView.showBtnValidateCodeTime(verifyCodeTime + " s");
                    mRootView.isBtnValidateCodeClick(false);
                    verifyCodeTime--;
                }
            }
        }
    };
}

/*
 * Changes the account phone number. It validates the new number, requests a verification code,
 * runs a 60-second countdown on the code button, then submits the number together with the code. A
 * java.util.Timer ticks once a second on its own thread and posts a Message to handlerValidate,
 * which updates the view and decrements verifyCodeTime. A non-null timerVerifyCode marks a running
 * countdown. Both network calls go through the model with compose() and an HttpObserver whose
 * onComplete hides the loading view.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.my.ChangePhoneNumber2Contract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.util.FromValidateUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ActivityMsg;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChangePhoneNumber2Presenter extends BasePresenter<ChangePhoneNumber2Contract.Model, ChangePhoneNumber2Contract.View> {
    /**
     * Injected collaborators, kept for the presenter's lifetime and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangePhoneNumber2Presenter(ChangePhoneNumber2Contract.Model model, ChangePhoneNumber2Contract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 计时器
     **/
    private Timer timerVerifyCode;
    /**
     * 计时器任务
     **/
    private TimerTask taskVerifyCode;
    /**
     * 验证码时间
     */
    private int verifyCodeTime = 60;


    /**
     * Stops a running countdown first, because stopTimer dereferences both timer fields and must
     * only be called while they are set.
     */
    @Override
    public void onDestroy() {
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
        String phoneNumber = mRootView.getNewPhoneNumber();
        // FromValidateUtil returns an empty tip for a valid number and a message otherwise; the
        // tip is computed a second time in order to show it.
        if(!android.text.TextUtils.isEmpty(FromValidateUtil.isMobileHasTip(phoneNumber))){
            mRootView.showMessage(FromValidateUtil.isMobileHasTip(phoneNumber));
        }else {
            mRootView.showLoading();
            mModel.getValidateCode(phoneNumber)
                    .compose(compose())
                    .subscribe(new HttpObserver<String>(BusApp.getInstance()) {
                        @Override
                        protected void onHandleSuccess(String validateCode) {
                            startTimer();
                        }
                        @Override
                        public void onComplete() {
                            // The view may be detached by the time the request completes, so it is
                            // null-checked before hiding the loading view.
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                        }
                    });
        }
    }

    public void changePhoneNumber() {
        String phoneNumber = mRootView.getNewPhoneNumber();
        String validateCode = mRootView.getValidateCode();
        // The number is checked before the code, so only the first failing field's tip is shown
        // and no request is sent.
        if(!android.text.TextUtils.isEmpty(FromValidateUtil.isMobileHasTip(phoneNumber))){
            mRootView.showMessage(FromValidateUtil.isMobileHasTip(phoneNumber));
        }else if(!android.text.TextUtils.isEmpty(FromValidateUtil.isVerifyCodeTip(validateCode))){
            mRootView.showMessage(FromValidateUtil.isVerifyCodeTip(validateCode));
        }else {
            mRootView.showLoading();
            mModel.changeMobile(phoneNumber, validateCode)
                    .compose(compose())
                    .subscribe(new HttpObserver<String>(mApplication) {
                        @Override
                        protected void onHandleSuccess(String data) {
                            // After the toast, every activity tracked by ActivityMsg is finished
                            // before the view hears of the success, which is why mRootView is
                            // null-checked there.
                            UiUtils.makeText(mApplication,"手机号修改成功！");
                            ActivityMsg.getAppManager().finishAllActivity();
                            if (mRootView != null) {
                                mRootView.changePhoneNumberSuccess();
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
    }

    /**
     * 验证码时间样式展示
     */
    Handler handlerValidate = new Handler() {
        // Built with the no-argument Handler constructor, so it runs on the looper of the thread
        // that created the presenter. Timer ticks reach the view only through here, and msg.what
        // is not examined.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mRootView != null) {
                // Trace: startTimer sets 60, so the first tick shows "60 s" and each later tick
                // shows one less. The 61st tick, about 60 seconds after the first, finds 0; it
                // re-enables the button, restores the prompt text and stops the timer.
                if (verifyCodeTime == 0) {
                    mRootView.isBtnValidateCodeClick(true);
                    mRootView.showBtnValidateCodeTime(UiUtils.getString(mApplication,R.string.prompt_get_code));
                    stopTimer();
                } else {
                    mRootView.showBtnValidateCodeTime(verifyCodeTime + " s");
                    mRootView.isBtnValidateCodeClick(false);
                    verifyCodeTime--;
                }
            }
        }
    };

    /**
     * 开始倒计时
     **/
    public void startTimer() {
        // A null timer means no countdown is running. Otherwise the call returns without resetting
        // verifyCodeTime or scheduling a second task.
        if (timerVerifyCode == null) {
            verifyCodeTime = 60;
            timerVerifyCode = new Timer();
            taskVerifyCode = new TimerTask() {
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handlerValidate.sendMessage(message);
                }
            };
            // The first tick comes after 10 ms, then one every 1000 ms, each on the Timer's
            // background thread.
            timerVerifyCode.schedule(taskVerifyCode, 10, 1000);
        }
    }

    /**
     * 结束倒计时
     **/
    public void stopTimer() {
        // Precondition: a countdown is running, since both fields are dereferenced. Nulling them
        // afterwards lets startTimer begin a fresh 60-second countdown.
        timerVerifyCode.purge();
        timerVerifyCode.cancel();
        taskVerifyCode.cancel();
        timerVerifyCode = null;
        taskVerifyCode = null;
    }
}

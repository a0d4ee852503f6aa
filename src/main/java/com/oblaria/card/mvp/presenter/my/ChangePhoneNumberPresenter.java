/*
 * Backs a screen that shows the logged-in user's mobile number masked and checks the entered
 * password with the server. Both setData and confirmPwd read the login info from BusApp, and both
 * do nothing when it is null. The password check goes through the model with compose() and an
 * HttpObserver, and hides the loading view when the request completes.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Application;
import android.text.TextUtils;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.my.ChangePhoneNumberContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.util.FromValidateUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChangePhoneNumberPresenter extends BasePresenter<ChangePhoneNumberContract.Model, ChangePhoneNumberContract.View> {
    /**
     * Injected collaborators, held until onDestroy clears them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangePhoneNumberPresenter(ChangePhoneNumberContract.Model model, ChangePhoneNumberContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
    public void setData() {
        LoginResponse info = BusApp.getInstance().getLoginInfo();
        if (info != null) {
            String phoneNumber = info.getMobile();
            // Keeps the first three characters and everything from index 7 onward, so 12345678901
            // becomes 123****8901. Expects at least seven characters; a shorter mobile makes
            // substring throw StringIndexOutOfBoundsException.
            String start = phoneNumber.substring(0, 3);
            String end = phoneNumber.substring(7, phoneNumber.length());
            String secretPhoneNumber = start + "****" + end;
            mRootView.setPhoneNumber(secretPhoneNumber);
        }
    }

    /**
     * Sends the stored mobile and the typed password to checkPwd. An empty tip from
     * FromValidateUtil means the password passed the local checks; any other tip is shown and no
     * request is sent.
     */
    public void confirmPwd() {
        LoginResponse info = BusApp.getInstance().getLoginInfo();
        if (info != null) {
            String phoneNumber = info.getMobile();
            String password = mRootView.getPwd();
            if(!android.text.TextUtils.isEmpty(FromValidateUtil.isPasswordTip(password))){
                mRootView.showMessage(FromValidateUtil.isPasswordTip(password));
            }else {
                mRootView.showLoading();
                mModel.checkPwd(phoneNumber, password)
                        .compose(compose())
                        .subscribe(new HttpObserver<String>(mApplication) {
                            @Override
                            protected void onHandleSuccess(String response) {
                                // Loading is hidden here, before the view is told the password
                                // matched, and onComplete hides it again.
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                    mRootView.checkPwdSuccess();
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
    }
}

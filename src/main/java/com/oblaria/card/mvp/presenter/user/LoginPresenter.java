/*
 * Handles sign-in. setData pre-fills the phone field from the login record cached in BusApp. login
 * validates phone and password, then calls the model. On success it persists the returned
 * LoginResponse through UserDataManager and calls BusApp.registerXG before telling the view that
 * login succeeded.
 */
package com.oblaria.card.mvp.presenter.user;

import android.app.Application;
import android.text.TextUtils;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.mvp.contract.user.LoginContract;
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
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Fills the field only when a cached record exists and its mobile is non-empty. Otherwise the
     * field is left untouched.
     */
    public void setData() {
        LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
        if (loginInfo != null) {
            String mobile = loginInfo.getMobile();
            if (!TextUtils.isEmpty(mobile)) {
                mRootView.setPhoneNumber(mobile);
            }
        }
    }

    public void login() {
        String mobile = mRootView.getPhoneNumber();
        String pwd = mRootView.getPwd();
        // The phone is checked before the password, and only the first non-empty tip is shown. No
        // request is made unless both tips are empty.
        if (!TextUtils.isEmpty(FromValidateUtil.isMobileHasTip(mobile))) {
            mRootView.showMessage(FromValidateUtil.isMobileHasTip(mobile));
        } else if (!TextUtils.isEmpty(FromValidateUtil.isPasswordTip(pwd))) {
            mRootView.showMessage(FromValidateUtil.isPasswordTip(pwd));
        } else {
            mRootView.showLoading();
            mModel.login(mobile, pwd)
                    .compose(compose())
                    .subscribe(new HttpObserver<LoginResponse>(mApplication) {

                        @Override
                        protected void onHandleSuccess(LoginResponse loginResponse) {
                            // Saving and registerXG share one try block. If setUserData throws,
                            // registerXG is skipped and the error is only printed, yet the view
                            // still receives loginSuccess.
                            try {
                                UserDataManager.setUserData(loginResponse, mApplication);
                                BusApp.getInstance().registerXG();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The loading indicator is hidden before loginSuccess, and onComplete
                            // hides it again, so on success hideLoading can run twice.
                            if (mRootView != null) {
                                mRootView.hideLoading();
                                mRootView.loginSuccess();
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

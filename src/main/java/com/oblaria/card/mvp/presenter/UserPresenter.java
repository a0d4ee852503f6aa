/*
 * Presenter that sends user requests through the model and reports the results: login writes the
 * returned user's nickname to the log, and getQRCode hands the returned string to the view through
 * setQRCode. Each request builds a BaseObserver bound to the application instance, passes the
 * model's stream through compose(), and subscribes the observer to it. onDestroy then releases the
 * injected helpers.
 */
package com.oblaria.card.mvp.presenter;

import android.app.Application;

import com.oblaria.card.mvp.contract.UserContract;
import com.oblaria.card.mvp.model.api.BaseObserver;
import com.oblaria.card.mvp.model.entity.BaseRequest;
import com.oblaria.card.mvp.model.entity.User;
import com.oblaria.card.mvp.model.entity.UserInfo;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@SuppressWarnings("all")
@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private RxErrorHandler mErrorHandler;


    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView, RxErrorHandler handler, Application application,
                         ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void login(User mUser) {
        // Only the success hook is overridden, so any other outcome of the request is left to
        // BaseObserver's own handling.
        BaseObserver<UserInfo> bo = new BaseObserver<UserInfo>(BaseApplication.getInstance()) {
            @Override
            protected void onHandleSuccess(UserInfo userInfo) {
                Timber.i(userInfo.nickName);
            }
        };
        // Nothing from the result is stored; the nickname reaches only the log.
        mModel.login(mUser).compose(compose()).subscribe(bo);
    }

    public void getQRCode(BaseRequest request){
        BaseObserver<String> bo = new BaseObserver<String>(BaseApplication.getInstance()) {
            @Override
            protected void onHandleSuccess(String qrCode) {
                // The string reaches the view unchanged; the presenter does not turn it into an
                // image.
                mRootView.setQRCode(qrCode);
            }
        };
        mModel.getQRCode(request).compose(compose()).subscribe(bo);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the injected references are nulled so the destroyed
        // presenter keeps none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

package com.oblaria.card.mvp.presenter.guide;

import android.app.Application;

import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.mvp.contract.guide.SplashContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * With a stored login, refreshes the user data from the server and opens the main screen; without
 * a network the stored data is shown.
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView, RxErrorHandler handler,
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

    public void getInitUserData() {
        mModel.getUserDetail()
                .compose(compose())
                .subscribe(new HttpObserver<LoginResponse>(mApplication) {

                    @Override
                    protected void onHandleSuccess(LoginResponse loginResponse) {
                        if (loginResponse != null) {
                            UserDataManager.setUserData(loginResponse, mApplication);
                        }
                        if (mRootView != null) {
                            mRootView.showCacheView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.showCacheView();
                        }
                    }
                });
    }
}

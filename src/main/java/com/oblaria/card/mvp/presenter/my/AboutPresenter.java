package com.oblaria.card.mvp.presenter.my;

import android.app.Application;

import com.oblaria.card.mvp.contract.my.AboutContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.VersionInfoResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Checks the version by versionCode. The view declares no callbacks, so the answer is shown as a
 * message.
 */
@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView, RxErrorHandler handler,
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

    /*判断是否需要更新*/
    public void doCheckVersion(int versionCode) {
        mRootView.showLoading();
        mModel.checkVersion(versionCode)
                .compose(compose())
                .subscribe(new HttpObserver<VersionInfoResponse>(mApplication) {
                    @Override
                    protected void onHandleSuccess(VersionInfoResponse data) {
                        if (mRootView != null && data != null) {
                            if (data.isAbleToUpgrade()) {//有新版本
                                mRootView.showMessage("最新版本号：" + data.getVersionName());
                            } else {
                                mRootView.showMessage("已经是最新版本，无需更新！");
                            }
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

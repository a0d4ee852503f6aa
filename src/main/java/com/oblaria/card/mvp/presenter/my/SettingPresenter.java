package com.oblaria.card.mvp.presenter.my;

import android.app.Application;

import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.mvp.contract.my.SettingContract;
import com.oblaria.card.util.PreferenceUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Logs out locally: the stored login is cleared and the view opens the login page.
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView, RxErrorHandler handler,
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
     * 退出登录
     */
    public void loginOut() {
        PreferenceUtil.setPrefString(mApplication, UserDataManager.USER_LOGIN_INFO_KEY, "");
        if (mRootView != null) {
            mRootView.showLoginPage();
        }
    }
}

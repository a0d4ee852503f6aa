/*
 * Shows and edits the signed-in user's nickname and avatar. initData pushes the cached
 * LoginResponse held by BusApp into the view. modifyPersonalInfo sends the view's edits to the
 * model, and once the server accepts them, setUserInfo writes the values back into that same
 * cached record and persists it. The cached record is the state these methods share. The presenter
 * itself keeps only its injected collaborators, which onDestroy releases.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Application;
import android.text.TextUtils;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.mvp.contract.my.PersonalInfoContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Model, PersonalInfoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.Model model, PersonalInfoContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after the base teardown so the presenter holds no link to the
        // application or helpers once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * When no user is logged in the login info is null and the view keeps whatever it shows by
     * default.
     */
    public void initData() {
        LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
        if (loginInfo != null) {
            String nickname = loginInfo.getNickName();
            String avatar = loginInfo.getPhotoName();
            mRootView.setAvatar(nickname, avatar);
        }
    }

    /**
     * Mutates the shared cached record in place before persisting it. If UserDataManager throws,
     * the error is only printed, so memory keeps the new values even when saving fails. Without
     * login info nothing changes.
     */
    public void setUserInfo(String nickname, String avatar) {
        LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
        if (loginInfo != null) {
            loginInfo.setNickName(nickname);
            loginInfo.setPhotoName(avatar);
            try {
                UserDataManager.setUserData(loginInfo, mApplication);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void modifyPersonalInfo() {
        final String nickname = mRootView.getNickname();
        final String avatar = mRootView.getAvatar();
        // Only the case where both are empty is rejected. For example nickname "" with avatar
        // "a.png" passes, and the empty nickname is still sent to the model.
        if (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(avatar)) {
            UiUtils.makeText(mApplication, "昵称或者头像必须选择其中一个进行修改！");
            return;
        }
        // Loading stays visible until success or onComplete hides it.
        mRootView.showLoading();
        mModel.updatePhoto(nickname, avatar)
                .compose(compose())
                .subscribe(new HttpObserver<String>(mApplication) {

                    @Override
                    protected void onHandleSuccess(String response) {
                        // All UI and cache work is skipped when the view is null, so the cache is
                        // updated only while the view is still attached.
                        if (mRootView != null) {
                            UiUtils.makeText(mApplication, "修改成功！");
                            mRootView.hideLoading();
                            // The cache changes only after the server has accepted the update; an
                            // empty value was not changed, so the cached one stays.
                            LoginResponse cached = BusApp.getInstance().getLoginInfo();
                            // Example: nickname "Ann", avatar "" and a cached photo "p1.jpg" give
                            // setUserInfo("Ann", "p1.jpg"). If the cache is null the empty value
                            // passes through, and setUserInfo then does nothing anyway.
                            setUserInfo(TextUtils.isEmpty(nickname) && cached != null
                                    ? cached.getNickName() : nickname,
                                    TextUtils.isEmpty(avatar) && cached != null
                                    ? cached.getPhotoName() : avatar);
                            if (mRootView != null) {
                                mRootView.modifySuccess();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Hides the loading indicator at stream end as well, so on success
                        // hideLoading runs twice.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}

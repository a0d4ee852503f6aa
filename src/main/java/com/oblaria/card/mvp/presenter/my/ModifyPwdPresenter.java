/*
 * Checks the old, confirmation and new passwords that the view supplies, and asks the model to
 * change the password only when all three pass. Results go back to the view as messages, a loading
 * indicator and a success callback. After a successful change every activity is closed and the
 * stored login info is cleared, so the user has to sign in again. Injected helpers are held until
 * onDestroy, which releases them after the base class tears down.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Application;
import android.text.TextUtils;

import com.oblaria.card.mvp.contract.my.ModifyPwdContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.util.FromValidateUtil;
import com.oblaria.card.util.PreferenceUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ActivityMsg;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ModifyPwdPresenter extends BasePresenter<ModifyPwdContract.Model, ModifyPwdContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Context passed to HttpObserver and used for the success toast and the preference write; it
     * is null after onDestroy.
     */
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ModifyPwdPresenter(ModifyPwdContract.Model model, ModifyPwdContract.View rootView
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
        super.onDestroy();
        // Cleared after super.onDestroy() so the presenter stops holding the Application and
        // framework helpers once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 修改密码
     */
    public void modifyPwd() {
        // The confirmation field is paired with the old password, and the equality check below
        // compares those two values.
        String oldPwd = mRootView.getOldPwd();
        String oldConfirmPwd = mRootView.getConfirmPwd();
        String newPwd = mRootView.getNewPwd();
        //先对输入的各项信息进行校验
        if(!TextUtils.isEmpty(FromValidateUtil.isPasswordTip(oldPwd))){
            mRootView.showMessage("旧" + FromValidateUtil.isPasswordTip(oldPwd));
        } else if(!TextUtils.isEmpty(FromValidateUtil.isPasswordTip(oldConfirmPwd))){
            mRootView.showMessage("确认" + FromValidateUtil.isPasswordTip(oldConfirmPwd));
        } else if(!TextUtils.isEmpty(FromValidateUtil.isPasswordTip(newPwd))){
            mRootView.showMessage("新" + FromValidateUtil.isPasswordTip(newPwd));
        } else if(!oldPwd.equals(oldConfirmPwd)){
            mRootView.showMessage("两次密码不一致，请重新输入！");
        }else{
            // The loading indicator is shown before subscribing. It is hidden again in
            // onHandleSuccess or in onComplete, and both checks for a detached view.
            mRootView.showLoading();
            mModel.changePwd(oldPwd, newPwd)
                    .compose(compose())
                    .subscribe(new HttpObserver<String>(mApplication) {
                        @Override
                        protected void onHandleSuccess(String data) {
                            // All activities are finished before the login key is cleared. The
                            // view is notified afterwards, so modifyPwdSuccess may run after its
                            // activity has already finished.
                            ActivityMsg.getAppManager().finishAllActivity();
                            UiUtils.makeText(mApplication, "密码修改成功！");
                            // 退出登录
                            PreferenceUtil.setPrefString(mApplication, "user_login_info_key", "");
                            if (mRootView != null) {
                                mRootView.hideLoading();
                                mRootView.modifyPwdSuccess();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // mRootView can be null here if the presenter was destroyed before the
                            // request finished.
                            if (mRootView != null) {
                                mRootView.hideLoading();
                            }
                        }
                    });
        }
    }
}

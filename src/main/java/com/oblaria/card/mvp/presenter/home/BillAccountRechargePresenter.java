/*
 * Loads the account's deposit records and shows them on a recharge history screen.
 * showRechargeInfo turns on the view's loading state and asks the model for deposit details. The
 * stream goes through the presenter's compose() and then to an HttpObserver. The observer passes
 * the list to the view and clears the loading state. onDestroy drops the injected collaborators,
 * so it must come after any request.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.BillAccountRechargeContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @ClassName BillAccountRechargePresenter
 * @Description 充值记录
 */
@ActivityScope
public class BillAccountRechargePresenter extends BasePresenter<BillAccountRechargeContract.Model, BillAccountRechargeContract.View> {

    /**
     * Held until onDestroy; mApplication is the context passed to each HttpObserver.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BillAccountRechargePresenter(BillAccountRechargeContract.Model model, BillAccountRechargeContract.View rootView, RxErrorHandler handler,
                                 Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Calls super first, then nulls the references. After this point showRechargeInfo would give
     * HttpObserver a null application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void showRechargeInfo(){
        mRootView.showLoading();
        mModel.getDepositDetail()
              .compose(compose())
                .subscribe(new HttpObserver<List<RechargeRecord>>(mApplication) {

                    @Override
                    protected void onHandleSuccess(List<RechargeRecord> data) {
                        // This guard makes a late response do nothing once mRootView has been
                        // cleared, so it cannot touch a dead view.
                        if(mRootView != null){
                            mRootView.hideLoading();
                              mRootView.showRechargeInfo(data);
                        }
                    }


                    @Override
                    public void onComplete() {
                        // hideLoading can run twice, once here and once on success, so the view
                        // must tolerate repeated calls.
                        if(mRootView != null){
                            mRootView.hideLoading();
                        }
                    }
                });
    }

}

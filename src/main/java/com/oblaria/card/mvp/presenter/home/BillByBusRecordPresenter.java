/*
 * Fetches the riding detail list and hands it to the bus record screen. showBybusRecordInfo shows
 * the loading state and requests riding details from the model. The stream goes through compose()
 * to an HttpObserver. The observer delivers the list to the view on success and hides loading on
 * completion. onDestroy clears the injected references, so requests belong before it.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.BillByBusRecordContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.RidingDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @ClassName BillByBusRecordPresenter
 * @Description 乘车记录
 */
@ActivityScope
public class BillByBusRecordPresenter extends BasePresenter<BillByBusRecordContract.Model, BillByBusRecordContract.View> {
    /**
     * Kept until onDestroy; mApplication serves as the context for HttpObserver.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BillByBusRecordPresenter(BillByBusRecordContract.Model model, BillByBusRecordContract.View rootView, RxErrorHandler handler,
                                 Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * super.onDestroy() runs first, then the references are released. Calling showBybusRecordInfo
     * afterward would give HttpObserver a null application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void showBybusRecordInfo(){
        mRootView.showLoading();
        mModel.getRidingDetail()
                .compose(compose())
                .subscribe(new HttpObserver<List<RidingDetail>>(mApplication) {

                    @Override
                    protected void onHandleSuccess(List<RidingDetail> data) {
                        // The null check lets a response that arrives after the view is cleared
                        // pass without touching it.
                        if(mRootView != null){
                            mRootView.hideLoading();
                            mRootView.showRecordInfo(data);
                        }
                    }


                    @Override
                    public void onComplete() {
                        // hideLoading may already have run in onHandleSuccess, so repeated calls
                        // must be harmless for the view.
                        if(mRootView != null && mRootView != null && mRootView != null){
                            mRootView.hideLoading();
                        }
                    }
                });
    }

}

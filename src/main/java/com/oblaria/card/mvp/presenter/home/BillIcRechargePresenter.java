/*
 * Queries the recharge records of one bus card and shows them in a list. queryChargeCard rejects
 * an empty card number with a toast and makes no request in that case. Otherwise it shows the
 * loading state and asks the model for the card's records. The response passes through compose()
 * to an HttpObserver. The observer turns it into a list for the view and clears loading. onDestroy
 * releases the injected references.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;
import android.text.TextUtils;

import com.oblaria.card.mvp.contract.home.BillIcRechargeContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.ICardConsume;
import com.oblaria.card.mvp.model.api.busresponse.ICardConsumeResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @ClassName BillIcRechargePresenter
 * @Description 公交卡充值
 */
@ActivityScope
public class BillIcRechargePresenter extends BasePresenter<BillIcRechargeContract.Model, BillIcRechargeContract.View> {

    /**
     * Live until onDestroy. mApplication is the context for both the toast and HttpObserver.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public BillIcRechargePresenter(BillIcRechargeContract.Model model, BillIcRechargeContract.View rootView, RxErrorHandler handler,
                                 Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs super first, then nulls the fields. queryChargeCard must not be called after this,
     * because both of its branches read mApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Expects a card number. For example, null or "" shows the "card does not exist" toast and
     * returns without changing the loading state. A value such as "123" starts a request instead.
     */
    public void queryChargeCard(String cardNo){

        if(TextUtils.isEmpty(cardNo)){
            UiUtils.makeText(mApplication,"公交卡不存在！");
        }else{
             mRootView.showLoading();
             mModel.queryPayCard(cardNo)
                     .compose(compose())
                     .subscribe(new HttpObserver<ICardConsumeResponse>(mApplication) {

                         @Override
                         protected void onHandleSuccess(ICardConsumeResponse data) {
                             // Skips all view work once mRootView is gone, so a late response is
                             // ignored.
                             if(mRootView != null){
                                 mRootView.hideLoading();
                                 // A null response body becomes a new empty list, so the view is
                                 // still told to show data (an empty list) instead of nothing. A
                                 // non-null response passes its getResults() list through
                                 // unchanged.
                                 if(data == null){
                                       List<ICardConsume> resultData = new ArrayList<>();
                                       mRootView.showDataInfo(resultData);
                                 }else{
                                     List<ICardConsume> resultData = data.getResults();
                                       mRootView.showDataInfo(resultData);
                                 }

                             }
                         }


                         // Loading is hidden again here after success, so the view's hideLoading
                         // must accept repeated calls.
                         @Override
                         public void onComplete() {
                             if(mRootView != null){
                                 mRootView.hideLoading();
                             }
                         }
                     });
        }

    }

}

/*
 * Queries the consumption records of one bus card and shows them in a list. queryResumeCard
 * refuses an empty card number with a toast and makes no request. Otherwise it shows the loading
 * state, calls the model's consume query and routes the result through compose() into an
 * HttpObserver. On success the observer converts the response into a list for the view, and on
 * completion it hides loading. onDestroy clears the injected collaborators.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;
import android.text.TextUtils;

import com.oblaria.card.mvp.contract.home.BillIcResumeContract;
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
 * @ClassName BillIcResumePresenter
 * @Description 公交卡消费记录
 */
@ActivityScope
public class BillIcResumePresenter extends BasePresenter<BillIcResumeContract.Model, BillIcResumeContract.View> {

    /**
     * Held until onDestroy. mApplication supplies the context for the toast and for HttpObserver.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BillIcResumePresenter(BillIcResumeContract.Model model, BillIcResumeContract.View rootView, RxErrorHandler handler,
                                 Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * super.onDestroy() runs before the fields are nulled. After this, queryResumeCard would pass
     * a null application in either branch.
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
     * A null or empty cardNo, such as "", only triggers the toast and leaves the loading state
     * untouched. Any non-empty string, such as "8800", is sent to the model.
     */
    public void queryResumeCard(String cardNo){

        if(TextUtils.isEmpty(cardNo)){
            UiUtils.makeText(mApplication,"公交卡不存在！");
        }else{
             mRootView.showLoading();
             mModel.queryConsumeCard(cardNo)
                     .compose(compose())
                     .subscribe(new HttpObserver<ICardConsumeResponse>(mApplication) {

                         @Override
                         protected void onHandleSuccess(ICardConsumeResponse data) {
                             // Guards against a response that arrives after mRootView was cleared;
                             // in that case nothing is shown.
                             if(mRootView != null){
                                 mRootView.hideLoading();
                                 // A null response body is shown as an empty list, so the view
                                 // always gets a showDataInfo call. Otherwise the list from
                                 // getResults() is passed as is.
                                 if(data == null){
                                       List<ICardConsume> resultData = new ArrayList<>();
                                       mRootView.showDataInfo(resultData);
                                 }else{
                                     List<ICardConsume> resultData = data.getResults();
                                       mRootView.showDataInfo(resultData);
                                 }

                             }
                         }


                         // Runs after a successful emission as well, so hideLoading may be called
                         // twice and must be safe to repeat.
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

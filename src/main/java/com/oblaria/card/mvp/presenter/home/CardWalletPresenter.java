/*
 * Drives a card-wallet screen through two actions, listing cards and removing one. Each action
 * shows a loading indicator, asks the model for an observable, and subscribes with an HttpObserver
 * whose success callback hides the indicator and pushes the result to mRootView. Every callback
 * checks mRootView for null first, so a response that arrives with no view attached changes
 * nothing. onDestroy drops the four injected references after the base teardown.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.CardWalletContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.Empty;
import com.oblaria.card.mvp.model.api.busresponse.ICard;
import com.oblaria.card.mvp.model.api.busresponse.ICardListResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CardWalletPresenter extends BasePresenter<CardWalletContract.Model, CardWalletContract.View> {
    private RxErrorHandler mErrorHandler;

    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Model and view go to the base class and the other four objects are kept in fields;
     * CardWalletPresenter_Factory supplies all six from its providers in this parameter order.
     */
    @Inject
    public CardWalletPresenter(CardWalletContract.Model model, CardWalletContract.View rootView
            , RxErrorHandler mErrorHandler
            , Application mApplication
            , ImageLoader mImageLoader
            , AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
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
     * The model is called with the fixed arguments 1 and 10, so every call makes the same request.
     */
    public void queryICard() {
        mRootView.showLoading();
        mModel.queryUserCard(1, 10)
                .compose(compose())
                .subscribe(new HttpObserver<ICardListResponse>(mApplication) {
                    @Override
                    protected void onHandleSuccess(ICardListResponse data) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            // A null response becomes an empty list, so on this branch the view
                            // gets a list object rather than null.
                            if (data == null) {
                                List<ICard> resultData = new ArrayList<ICard>();
                                mRootView.showData(resultData);
                            } else {
                                List<ICard> resultData = data.getResults();
                                mRootView.showData(resultData);
                            }

                        }
                    }

                    // Under Rx rules onComplete follows only a stream that did not fail, so after
                    // a success this repeats the hideLoading already done in onHandleSuccess.
                    @Override
                    public void onComplete() {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }


    /**
     * position must be final for the anonymous observer to capture it; only cardNumber goes to the
     * model, and position comes back to the view on success to identify the removed entry.
     */
    public void deleteICard(String cardNumber, final int position) {
        mRootView.showLoading();
        mModel.relieveCard(cardNumber)
                .compose(compose())
                .subscribe(new HttpObserver<Empty>(mApplication) {
                    @Override
                    protected void onHandleSuccess(Empty data) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showDelICardSuccess(position);
                        }
                    }

                    // Only delegates to HttpObserver's default handling, so no view method is
                    // called here when a removal fails.
                    @Override
                    protected void onHandleError(int errorCode) {
                        super.onHandleError(errorCode);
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

/*
 * Binds a bus card to the user's account. addICard reads the card number and nickname from the
 * view and rejects either one with a toast when it is null or empty. Otherwise it sends them to
 * the model's tieOnCard request while a loading indicator shows. On success the card and its
 * returned amount go to the view, a server error code is turned into a message for the view, and
 * completion hides the loading indicator.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;
import android.text.TextUtils;

import com.oblaria.card.mvp.contract.home.AddBusCardContract;
import com.oblaria.card.mvp.model.api.ApiContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.TieOnCardResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddBusCardPresenter extends BasePresenter<AddBusCardContract.Model, AddBusCardContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddBusCardPresenter(AddBusCardContract.Model model, AddBusCardContract.View rootView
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void addICard() {
        String cardId = mRootView.getCardId();
        String cardName = mRootView.getCardName();
        // The card number is checked first, so with both fields empty only the card-number toast
        // appears.
        if (TextUtils.isEmpty(cardId)) {
            UiUtils.makeText(mApplication,"公交卡号不能为空！");
        } else if (TextUtils.isEmpty(cardName)) {
            UiUtils.makeText(mApplication,"公交卡号昵称不能为空！");
        } else {
            mRootView.showLoading();
            mModel.tieOnCard(cardId, cardName).compose(compose()).subscribe(new HttpObserver<TieOnCardResponse>(mApplication) {
                @Override
                protected void onHandleSuccess(TieOnCardResponse result) {
                    // The view may be gone by the time the reply arrives, in which case nothing is
                    // shown.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        UiUtils.makeText(mApplication,"公交卡添加成功！");
                        // A null body still gets the success toast, but the view is not told about
                        // the new card.
                        if(result!=null){
                            if(TextUtils.isEmpty(result.getCardAmt())){
                            }
                            mRootView.addICardSuccess(cardId,cardName,result.getCardAmt());
                        }
                    }
                }

                @Override
                protected void onHandleError(int code) {
                    // The message is looked up by code in the shared server error table and passed
                    // to the view unchanged.
                    String errorMsg = ApiContract.API_SERVER_ERROR_CODE.get(code);
                    mRootView.addICardFail(errorMsg);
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


}

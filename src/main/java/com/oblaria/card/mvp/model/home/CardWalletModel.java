/*
 * Backs the card wallet screen with two signed calls to the Api Retrofit service. queryUserCard
 * lists the user's cards page by page, and relieveCard sends a request for one card ID. Both fill
 * the login token and user ID from BusApp, sign the request with RequestEntityUtil.getSign after
 * every other field is set, and return the Observable without subscribing. onDestroy clears the
 * Gson and Application fields.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.CardWalletContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.BasePageRequest;
import com.oblaria.card.mvp.model.api.busrequest.CardInfoRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.Empty;
import com.oblaria.card.mvp.model.api.busresponse.ICardListResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的卡包
 */
@ActivityScope
public class CardWalletModel extends BaseModel implements CardWalletContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public CardWalletModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ICardListResponse>> queryUserCard(int pageNo, int pageSize) {
        BasePageRequest basePageReuqest = new BasePageRequest();
        basePageReuqest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        basePageReuqest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        basePageReuqest.setPageNo(pageNo);
        basePageReuqest.setPageSize(pageSize);
        // Unlike the bill models' paged requests, this one is signed with getSign rather than
        // getPageSign.
        basePageReuqest.setSign(RequestEntityUtil.getSign(basePageReuqest));
        Observable<BaseResponse<ICardListResponse>> observable = mRepositoryManager.obtainRetrofitService(Api.class).queryUserCard(basePageReuqest);
        return observable;
    }

    @Override
    public Observable<BaseResponse<Empty>> relieveCard(String cardId) {
        CardInfoRequest cardInfoRequest = new CardInfoRequest();
        cardInfoRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        cardInfoRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        cardInfoRequest.setCardId(cardId);
        cardInfoRequest.setSign(RequestEntityUtil.getSign(cardInfoRequest));
        Observable<BaseResponse<Empty>> observable = mRepositoryManager.obtainRetrofitService(Api.class).relieveCard(cardInfoRequest);
        return observable;
    }
}

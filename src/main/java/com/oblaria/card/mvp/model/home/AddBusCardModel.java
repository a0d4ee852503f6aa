/*
 * Binds a transit card to the signed-in account. tieOnCard puts the user's token and user ID from
 * BusApp, plus the given card ID and card name, into a TieOnCardRequest. It signs the request and
 * returns the Observable from the Api Retrofit service.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.AddBusCardContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.TieOnCardRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.TieOnCardResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 绑定公交卡
 *
 * ================================================
 */
@ActivityScope
public class AddBusCardModel extends BaseModel implements AddBusCardContract.Model {
    /**
     * Set at construction and cleared in onDestroy, after the base class teardown.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddBusCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * The base cleanup runs before the fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Needs login info to be present, because it is dereferenced without a check. cardId and
     * cardName are copied as given, with no empty or null check here.
     */
    @Override
    public Observable<BaseResponse<TieOnCardResponse>> tieOnCard(String cardId, String cardName) {
        TieOnCardRequest request = new TieOnCardRequest();
        request.setToken(BusApp.getInstance().getLoginInfo().getToken());
        request.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        request.setCardId(cardId);
        request.setCardName(cardName);
        // Signed last, so the card ID and name set just above are part of the request the sign is
        // computed from. Moving any setter below this line would leave that field out.
        request.setSign(RequestEntityUtil.getSign(request));

        Observable<BaseResponse<TieOnCardResponse>> response = mRepositoryManager.obtainRetrofitService(Api.class).tieOnCard(request);
        return response;
    }
}

/*
 * Fetches consumption records for one card. queryConsumeCard builds a request with the login
 * token, user ID and card ID, signs it, and hands it to the Api Retrofit service, leaving
 * subscription and threading to the caller. It follows the same steps as the recharge model but
 * calls a different endpoint. onDestroy nulls the held Gson and Application.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.BillIcResumeContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.ICardConsumeRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.ICardConsumeResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 账单
 */
@ActivityScope
public class BillIcResumeModel extends BaseModel implements BillIcResumeContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public BillIcResumeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * A null login info from BusApp would throw here before any request is sent, so call this only
     * after login.
     */
    @Override
    public Observable<BaseResponse<ICardConsumeResponse>> queryConsumeCard(String cardId) {
        ICardConsumeRequest iCardConsumeRequest = new ICardConsumeRequest();
        iCardConsumeRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        iCardConsumeRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        iCardConsumeRequest.setCardId(cardId);
        // Hard-coded to page 1 of 10; there is no argument to reach later pages.
        iCardConsumeRequest.setPageNo(1);
        iCardConsumeRequest.setPageSize(10);
        // The sign is taken after every setter so it reflects the full request.
        iCardConsumeRequest.setSign(RequestEntityUtil.getPageSign(iCardConsumeRequest));
        Observable<BaseResponse<ICardConsumeResponse>> observable = mRepositoryManager.obtainRetrofitService(Api.class).queryConsumeCard(iCardConsumeRequest);
        return observable;
    }

}

/*
 * Sends one card's paged record query. queryPayCard fills a request with the login token, user ID
 * and card ID, signs it, and passes it to the Api Retrofit service. It returns the Observable
 * without subscribing to it. onDestroy drops the Gson and Application references at the end of the
 * activity scope.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.BillIcRechargeContract;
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
public class BillIcRechargeModel extends BaseModel implements BillIcRechargeContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public BillIcRechargeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Assumes a logged-in session, since getLoginInfo() is dereferenced with no null check.
     */
    @Override
    public Observable<BaseResponse<ICardConsumeResponse>> queryPayCard(String cardId) {
        ICardConsumeRequest iCardConsumeRequest = new ICardConsumeRequest();
        iCardConsumeRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        iCardConsumeRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        iCardConsumeRequest.setCardId(cardId);
        // Page and size are fixed, so callers only ever get page 1 with at most 10 entries.
        iCardConsumeRequest.setPageNo(1);
        iCardConsumeRequest.setPageSize(10);
        // Signed last because getPageSign reads the filled request; any field set after this would
        // not be covered by the sign.
        iCardConsumeRequest.setSign(RequestEntityUtil.getPageSign(iCardConsumeRequest));
        Observable<BaseResponse<ICardConsumeResponse>> observable = mRepositoryManager.obtainRetrofitService(Api.class).queryPayCard(iCardConsumeRequest);
        return observable;
    }

}

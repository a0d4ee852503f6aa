/*
 * Backs the withdrawal screen with three signed calls to the Api Retrofit service: two transfer
 * requests for an amount and one balance query. Every request is filled with the login token and
 * user ID from BusApp and signed by RequestEntityUtil.getSign once all other fields are set. Each
 * method returns an unsubscribed Observable. The two transfer methods build the same AliPayRequest
 * and differ only in the type value and the endpoint they call.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.CrashbackContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.AliPayRequest;
import com.oblaria.card.mvp.model.api.busrequest.EmptyRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.CrashbackResponse;
import com.oblaria.card.mvp.model.api.busresponse.QueryBalanceResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 提现
 */
@ActivityScope
public class CrashbackModel extends BaseModel implements CrashbackContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public CrashbackModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResponse<CrashbackResponse>> aliFundTransfer(double amount) {
        AliPayRequest aliPayRequest = new AliPayRequest();
        aliPayRequest.setTotalAmount(amount);
        aliPayRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        aliPayRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // Type 0 here against type 1 in aliFundTransferBack; it is set before signing so the sign
        // covers it.
        aliPayRequest.setType(0);
        aliPayRequest.setSign(RequestEntityUtil.getSign(aliPayRequest));
        Observable<BaseResponse<CrashbackResponse>> aliAppPayResponse = mRepositoryManager.obtainRetrofitService(Api.class).aliFundTransfer(aliPayRequest);
        return aliAppPayResponse;
    }

    @Override
    public Observable<BaseResponse<String>> aliFundTransferBack(double amount) {
        AliPayRequest aliPayRequest = new AliPayRequest();
        aliPayRequest.setTotalAmount(amount);
        aliPayRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        aliPayRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        aliPayRequest.setType(1);
        aliPayRequest.setSign(RequestEntityUtil.getSign(aliPayRequest));
        // Goes to applyForfund, not aliFundTransfer, and expects a plain String payload.
        Observable<BaseResponse<String>> aliAppPayResponse = mRepositoryManager.obtainRetrofitService(Api.class).applyForfund(aliPayRequest);
        return aliAppPayResponse;
    }

    @Override
    public Observable<BaseResponse<QueryBalanceResponse>> queryBalance() {
        // The balance query sends nothing beyond token, user ID and sign.
        EmptyRequest emptyRequest = new EmptyRequest();
        emptyRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        emptyRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        emptyRequest.setSign(RequestEntityUtil.getSign(emptyRequest));
        Observable<BaseResponse<QueryBalanceResponse>> observable = mRepositoryManager.obtainRetrofitService(Api.class).queryBalance(emptyRequest);
        return observable;
    }

}

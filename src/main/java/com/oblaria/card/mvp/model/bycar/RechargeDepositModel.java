/*
 * Model layer for the deposit and top-up calls. queryDeposit sends a request carrying only the
 * token and user ID. aliAppPay and wxAppPay both send an AliPayRequest with the given amount and
 * type 1, differing only in the Api method called and the response type. Each method builds its
 * request from BusApp's login info, signs it last, and returns the Retrofit Observable
 * unsubscribed. Gson and Application are held from construction and cleared in onDestroy.
 */
package com.oblaria.card.mvp.model.bycar;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.bycar.RechargeDepositContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.AliPayRequest;
import com.oblaria.card.mvp.model.api.busrequest.EmptyRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.WechatResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RechargeDepositModel extends BaseModel implements RechargeDepositContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RechargeDepositModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these fields after the base cleanup drops this model's references once it is
        // destroyed.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> queryDeposit() {
        // Only the token and user ID are set before signing, so the request carries no other data.
        EmptyRequest request = new EmptyRequest();
        request.setToken(BusApp.getInstance().getLoginInfo().getToken());
        request.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // Signing happens after all fields are set, so getSign sees the finished request.
        request.setSign(RequestEntityUtil.getSign(request));

        // Nothing is sent until a caller subscribes to the returned Observable.
        Observable<BaseResponse<String>> response = mRepositoryManager.obtainRetrofitService(Api.class).queryDeposit(request);
        return response;
    }

    @Override
    public Observable<BaseResponse<String>> aliAppPay(double amount) {
        AliPayRequest aliPayRequest = new AliPayRequest();
        // The amount is passed through unchanged. Zero, negative or fractional values are not
        // checked here and go out as given.
        aliPayRequest.setTotalAmount(amount);
        aliPayRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        aliPayRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // The type is set to 1 before signing, so the signed request includes it.
        aliPayRequest.setType(1);
        aliPayRequest.setSign(RequestEntityUtil.getSign(aliPayRequest));
        Observable<BaseResponse<String>> aliAppPayResponse = mRepositoryManager.obtainRetrofitService(Api.class).aliAppPay(aliPayRequest);
        return aliAppPayResponse;
    }

    @Override
    public Observable<BaseResponse<WechatResponse>> wxAppPay(double amount) {
        // Builds the same AliPayRequest as aliAppPay, including type 1. Only the Api method and
        // the WechatResponse payload type differ.
        AliPayRequest aliPayRequest = new AliPayRequest();
        aliPayRequest.setTotalAmount(amount);
        aliPayRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        aliPayRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        aliPayRequest.setType(1);
        aliPayRequest.setSign(RequestEntityUtil.getSign(aliPayRequest));
        // The response data is typed as WechatResponse here, unlike the String data returned by
        // queryDeposit and aliAppPay.
        Observable<BaseResponse<WechatResponse>> aliAppPayResponse = mRepositoryManager.obtainRetrofitService(Api.class).wxAppPay(aliPayRequest);
        return aliAppPayResponse;
    }
}

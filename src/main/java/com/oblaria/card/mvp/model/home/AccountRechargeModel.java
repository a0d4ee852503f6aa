/*
 * Makes the network calls behind account top-up: placing an Alipay order, placing a WeChat Pay
 * order and fetching deposit history. Each method fills a request with the logged-in user's token
 * and user ID from BusApp and signs it with RequestEntityUtil. It then returns the Observable from
 * the Api Retrofit service that the repository manager provides.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.AccountRechargeContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.AliPayRequest;
import com.oblaria.card.mvp.model.api.busrequest.EmptyRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.oblaria.card.mvp.model.api.busresponse.WechatResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 账户充值
 *
 * ================================================
 */
@ActivityScope
public class AccountRechargeModel extends BaseModel implements AccountRechargeContract.Model {
    /**
     * Both references come from injection and are set to null in onDestroy, so code that runs
     * after teardown cannot rely on them.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AccountRechargeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * The base class is torn down first, and then the two references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * A logged-in session is required. getLoginInfo() is dereferenced directly, so if it is null a
     * NullPointerException is thrown before any request exists. The amount is passed through
     * unchanged; for example, 50.0 becomes totalAmount 50.0.
     */
    @Override
    public Observable<BaseResponse<String>> aliAppPay(double amount) {
        AliPayRequest aliPayRequest = new AliPayRequest();
        aliPayRequest.setTotalAmount(amount);
        aliPayRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        aliPayRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // The signature is computed from the request as it stands at this point, so this step must
        // stay after every other setter. A field set later would not be reflected in the sign.
        aliPayRequest.setSign(RequestEntityUtil.getSign(aliPayRequest));

        Observable<BaseResponse<String>> aliAppPayResponse = mRepositoryManager.obtainRetrofitService(Api.class).aliAppPay(aliPayRequest);

        return aliAppPayResponse;
    }

    /**
     * Sends the same AliPayRequest body as the Alipay call. Only the Api endpoint and the
     * WechatResponse payload type differ.
     */
    @Override
    public Observable<BaseResponse<WechatResponse>> wxAppPay(double amount) {
        AliPayRequest aliPayRequest = new AliPayRequest();
        aliPayRequest.setTotalAmount(amount);
        aliPayRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        aliPayRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        aliPayRequest.setSign(RequestEntityUtil.getSign(aliPayRequest));

        Observable<BaseResponse<WechatResponse>> aliAppPayResponse = mRepositoryManager.obtainRetrofitService(Api.class).wxAppPay(aliPayRequest);

        return aliAppPayResponse;
    }

    /**
     * The EmptyRequest holds only the credentials and their signature. The records come back as a
     * list wrapped in BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<RechargeRecord>>> getDepositDetail() {
        EmptyRequest request = new EmptyRequest();
        request.setToken(BusApp.getInstance().getLoginInfo().getToken());
        request.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        request.setSign(RequestEntityUtil.getSign(request));

        Observable<BaseResponse<List<RechargeRecord>>> response = mRepositoryManager.obtainRetrofitService(Api.class).getDepositDetail(request);
        return response;
    }
}

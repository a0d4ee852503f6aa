/*
 * Model layer for the QR code request. getQRCode fills a GetQRCodeRequest from the logged-in
 * user's mobile, token and user ID plus the current time string and a fixed amount. It then signs
 * the request and returns the Retrofit call as an Observable. Gson and Application are stored at
 * construction, and onDestroy clears them after the base cleanup.
 */
package com.oblaria.card.mvp.model.bycar;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.bycar.BycarContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.GetQRCodeRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.util.DateUitls;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BycarModel extends BaseModel implements BycarContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BycarModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after super.onDestroy() drops this model's references to them once
        // its lifecycle ends.
        mGson = null;
        mApplication = null;
    }

    /**
     * 获取二维码
     */
    @Override
    public Observable<BaseResponse<String>> getQRCode() {
        GetQRCodeRequest mGetQRCode = new GetQRCodeRequest();
        // Login details are read from BusApp on every call rather than cached, so each request
        // reflects the login info at the moment of the call.
        mGetQRCode.setPhone(BusApp.getInstance().getLoginInfo().getMobile());
        mGetQRCode.setRidingTime(DateUitls.getCurrentTimeStr());
        // The amount is fixed at 2.0 for every request, not taken from the caller.
        mGetQRCode.setTakeOutAmount(2.0);
        mGetQRCode.setToken(BusApp.getInstance().getLoginInfo().getToken());
        mGetQRCode.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // getSign receives the request only after every other field is set, which is why signing
        // is the last step before sending.
        mGetQRCode.setSign(RequestEntityUtil.getSign(mGetQRCode));

        // The Observable is returned without being subscribed, so nothing is sent until a caller
        // subscribes to it.
        Observable<BaseResponse<String>> getQRCodeObservable = mRepositoryManager.obtainRetrofitService(Api.class).getQRCode(mGetQRCode);
        return getQRCodeObservable;
    }
}

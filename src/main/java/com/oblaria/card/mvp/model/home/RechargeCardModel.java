/*
 * Builds the two card-recharge requests and passes each one to the Retrofit Api service from
 * mRepositoryManager, returning its Observable unchanged. Both requests copy the login token and
 * user ID from BusApp and set the sign last. onDestroy releases the injected Gson and Application
 * after the base teardown.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.RechargeCardContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.EmptyRequest;
import com.oblaria.card.mvp.model.api.busrequest.PhotoCardRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RechargeCardModel extends BaseModel implements RechargeCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RechargeCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The card number is sent as given, and the amount is parsed with Double.valueOf, which trims
     * surrounding spaces. For example, "12.50" is sent as 12.5. A null amount throws
     * NullPointerException and a non-numeric one throws NumberFormatException, in both cases
     * before any request exists.
     */
    @Override
    public Observable<BaseResponse<String>> photoForCard(String cardNo, String amount) {
        PhotoCardRequest photoCardRequest = new PhotoCardRequest();
        photoCardRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        photoCardRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        photoCardRequest.setCardId(cardNo);
        photoCardRequest.setAmount(Double.valueOf(amount));
        // Set after the card ID and amount so getSign receives the completed request.
        photoCardRequest.setSign(RequestEntityUtil.getSign(photoCardRequest));
        Observable<BaseResponse<String>> data = mRepositoryManager.obtainRetrofitService(Api.class).photoForCard(photoCardRequest);
        return data;
    }

    /**
     * Sends the same token, user ID and sign request that HomeModel uses, to the same
     * getDepositDetail call.
     */
    @Override
    public Observable<BaseResponse<List<RechargeRecord>>> getDepositDetail() {
        EmptyRequest emptyRequest = new EmptyRequest();
        emptyRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        emptyRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());

        emptyRequest.setSign(RequestEntityUtil.getSign(emptyRequest));
        Observable<BaseResponse<List<RechargeRecord>>> data = mRepositoryManager.obtainRetrofitService(Api.class).getDepositDetail(emptyRequest);
        return data;
    }
}

/*
 * Fetches the account balance through the Retrofit Api service from mRepositoryManager and returns
 * the Observable unchanged. onDestroy drops the injected Gson and Application after the base
 * teardown.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.WithdrawContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.EmptyRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.QueryBalanceResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WithdrawModel extends BaseModel implements WithdrawContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WithdrawModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Builds a request that carries only the login token, the user ID and the sign, the same shape
     * HomeModel.queryBalance sends to the same call.
     */
    @Override
    public Observable<BaseResponse<QueryBalanceResponse>> queryBalance() {
        EmptyRequest emptyRequest = new EmptyRequest();
        // Requires a logged-in user. If getLoginInfo returns null, these lines throw
        // NullPointerException.
        emptyRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        emptyRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // The sign comes last so getSign receives the request with the token and user ID already
        // set.
        emptyRequest.setSign(RequestEntityUtil.getSign(emptyRequest));
        Observable<BaseResponse<QueryBalanceResponse>> data = mRepositoryManager.obtainRetrofitService(Api.class).queryBalance(emptyRequest);
        return data;
    }
}

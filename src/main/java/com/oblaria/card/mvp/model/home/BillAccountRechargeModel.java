/*
 * Fetches the account's deposit history. getDepositDetail sends an EmptyRequest carrying only the
 * logged-in user's token and user ID, signed by RequestEntityUtil. It returns the Observable of
 * RechargeRecord list that comes from the Api Retrofit service.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.BillAccountRechargeContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.EmptyRequest;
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

/**
 * ================================================
 * 账户充值记录
 *
 * ================================================
 */
@ActivityScope
public class BillAccountRechargeModel extends BaseModel implements BillAccountRechargeContract.Model {
    /**
     * Injected at construction and set to null in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BillAccountRechargeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Calls the base teardown before releasing the two references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Throws NullPointerException if BusApp has no login info, because getLoginInfo() is used
     * without a check.
     */
    @Override
    public Observable<BaseResponse<List<RechargeRecord>>> getDepositDetail() {
        EmptyRequest request = new EmptyRequest();
        request.setToken(BusApp.getInstance().getLoginInfo().getToken());
        request.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // The sign is computed after the token and user ID are set, so it covers both of them.
        request.setSign(RequestEntityUtil.getSign(request));

        Observable<BaseResponse<List<RechargeRecord>>> response = mRepositoryManager.obtainRetrofitService(Api.class).getDepositDetail(request);
        return response;
    }
}

/*
 * Requests the signed-in user's riding records. getRidingDetail fills a RidingDetailRequest with
 * the token and user ID from BusApp and a consumer type of 0. It signs the request with
 * RequestEntityUtil and returns the Observable of RidingDetail list from the Api Retrofit service.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.BillByBusRecordContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.RidingDetailRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.RidingDetail;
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
 * 乘车记录
 *
 * ================================================
 */
@ActivityScope
public class BillByBusRecordModel extends BaseModel implements BillByBusRecordContract.Model {
    /**
     * Filled by injection and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BillByBusRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * The base class cleanup runs first, and then the references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The consumer type is always 0 here, so callers cannot request another type through this
     * method. Login info must be present, because it is dereferenced directly.
     */
    @Override
    public Observable<BaseResponse<List<RidingDetail>>> getRidingDetail() {
        RidingDetailRequest request = new RidingDetailRequest();
        request.setToken(BusApp.getInstance().getLoginInfo().getToken());
        request.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        request.setConsumerType(0);
        // Must stay after the consumer type is set, so that the signature is computed with that
        // field in place.
        request.setSign(RequestEntityUtil.getSign(request));

        Observable<BaseResponse<List<RidingDetail>>> response = mRepositoryManager.obtainRetrofitService(Api.class).getRidingDetail(request);
        return response;
    }
}

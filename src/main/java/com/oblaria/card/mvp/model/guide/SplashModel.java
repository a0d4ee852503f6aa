package com.oblaria.card.mvp.model.guide;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.guide.SplashContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.EmptyRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseResponse<LoginResponse>> getUserDetail() {
        EmptyRequest emptyRequest = new EmptyRequest();
        emptyRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        emptyRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        emptyRequest.setSign(RequestEntityUtil.getSign(emptyRequest));
        return mRepositoryManager.obtainRetrofitService(Api.class).getUserDetail(emptyRequest);
    }
}

package com.oblaria.card.mvp.model.user;

import android.app.Application;

import com.oblaria.card.mvp.contract.user.LoginContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.LoginRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Login with mobile and password; no token yet.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResponse<LoginResponse>> login(String phoneNumber, String pwd) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setToken("");
        loginRequest.setMobile(phoneNumber);
        loginRequest.setPassword(pwd);
        loginRequest.setSign(RequestEntityUtil.getSign(loginRequest));
        return mRepositoryManager.obtainRetrofitService(Api.class).login(loginRequest);
    }
}

/*
 * Builds signed version-check requests for the logged-in user and sends them through the same
 * Api.checkVersion endpoint, returning the Retrofit Observable unsubscribed. Two overloads differ
 * only in whether the current version is given as a numeric code or as a name. Both read the token
 * and user ID from BusApp's login info and sign the request last. The Gson and Application
 * references are dropped in onDestroy.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.my.MyContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.VersionInfoRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.VersionInfoResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyModel extends BaseModel implements MyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResponse<VersionInfoResponse>> checkVersion(int currentVersionCode) {
        VersionInfoRequest mRequest = new VersionInfoRequest();
        mRequest.setVersionCode(currentVersionCode);
        mRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        mRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // The sign is taken over the filled request, so it must follow the version, token and
        // user-ID setters.
        mRequest.setSign(RequestEntityUtil.getSign(mRequest));
        Observable<BaseResponse<VersionInfoResponse>> mCheckVersion
                = mRepositoryManager.obtainRetrofitService(Api.class)
                .checkVersion(mRequest);
        return mCheckVersion;
    }

    @Override
    public Observable<BaseResponse<VersionInfoResponse>> checkVersion(String currentVersionName) {
        VersionInfoRequest mRequest = new VersionInfoRequest();
        mRequest.setVersionName(currentVersionName);
        mRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        mRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        mRequest.setSign(RequestEntityUtil.getSign(mRequest));
        Observable<BaseResponse<VersionInfoResponse>> mCheckVersion
                = mRepositoryManager.obtainRetrofitService(Api.class)
                .checkVersion(mRequest);
        return mCheckVersion;
    }
}

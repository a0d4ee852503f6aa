/*
 * Builds a signed version-check request for the logged-in user and passes it to the Retrofit Api
 * service, returning the Observable to the caller instead of a result. The repository manager
 * given to the constructor is kept by BaseModel and reached here as mRepositoryManager, while the
 * Gson and Application references are held only until onDestroy sets them to null.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.my.AboutContract;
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
public class AboutModel extends BaseModel implements AboutContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
        // Token and user ID are read from BusApp's current login info on every call; the sign is
        // set last because getSign is handed the request after every other field is filled.
        VersionInfoRequest mRequest = new VersionInfoRequest();
        mRequest.setVersionCode(currentVersionCode);
        mRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        mRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        mRequest.setSign(RequestEntityUtil.getSign(mRequest));
        // With Retrofit's RxJava adapter no HTTP call is made here; the request goes out when the
        // returned Observable is subscribed, and again on each new subscription.
        Observable<BaseResponse<VersionInfoResponse>> mCheckVersion
                = mRepositoryManager.obtainRetrofitService(Api.class)
                .checkVersion(mRequest);
        return mCheckVersion;
    }
}

/*
 * Sends a signed password check for a mobile number to the Api service, together with the token
 * and user ID of the user now logged in, and returns the Retrofit Observable without subscribing
 * to it. Gson and Application are held until onDestroy sets them to null.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.my.ChangePhoneNumberContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.CheckPwdRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePhoneNumberModel extends BaseModel implements ChangePhoneNumberContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangePhoneNumberModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResponse<String>> checkPwd(String phoneNumber, String passwordNumber) {
        CheckPwdRequest mRequest = new CheckPwdRequest();
        mRequest.setPassword(passwordNumber);
        mRequest.setMobile(phoneNumber);
        mRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        mRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // The sign is computed from the whole request, so it comes after the password, mobile,
        // token and user ID are set.
        mRequest.setSign(RequestEntityUtil.getSign(mRequest));
        Observable<BaseResponse<String>> mCheckPwd =
                mRepositoryManager.obtainRetrofitService(Api.class).checkPwd(mRequest);
        return mCheckPwd;
    }
}

/*
 * Sends a signed password-change request, holding the old and new passwords plus the logged-in
 * user's token and ID, to the Api service and returns the Retrofit Observable so the caller
 * decides when it runs. The Gson and Application fields are cleared in onDestroy.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.my.ModifyPwdContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.ChangePwdRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ModifyPwdModel extends BaseModel implements ModifyPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ModifyPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResponse<String>> changePwd(String oldPwd, String newPwd) {
        ChangePwdRequest mRequest = new ChangePwdRequest();
        // The two arguments map straight to separate fields, so swapping them at the call site
        // would send the new password as the old one.
        mRequest.setOldPassword(oldPwd);
        mRequest.setNewPassword(newPwd);
        mRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        mRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // getSign is given the completed request, so it stays after the other setters.
        mRequest.setSign(RequestEntityUtil.getSign(mRequest));
        Observable<BaseResponse<String>> mChangePwd =
                mRepositoryManager.obtainRetrofitService(Api.class).changePwd(mRequest);
        return mChangePwd;
    }
}

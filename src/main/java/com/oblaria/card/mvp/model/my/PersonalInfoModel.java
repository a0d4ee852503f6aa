/*
 * Builds and sends the profile update request for the personal info screen. updatePhoto fills an
 * UpdatePhotoRequest with the nickname and photo name from the caller, adds the token and user ID
 * of the current login, signs it, and hands it to the Api service.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.my.PersonalInfoContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.UpdatePhotoRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonalInfoModel extends BaseModel implements PersonalInfoContract.Model {
    private Gson mGson;
    private Application mApplication;


    @Inject
    public PersonalInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the Gson and Application references are cleared so
        // the model stops holding them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> updatePhoto(String nickName, String photoName) {
        UpdatePhotoRequest updatePhotoRequest = new UpdatePhotoRequest();
        updatePhotoRequest.setNickName(nickName);
        updatePhotoRequest.setPhotoName(photoName);
        // Token and user ID are both read from BusApp's current login info, so this call assumes a
        // logged-in user.
        updatePhotoRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        updatePhotoRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // getSign receives the request only after every other field is set, so any new field must
        // be set above this line.
        updatePhotoRequest.setSign(RequestEntityUtil.getSign(updatePhotoRequest));
        // Nothing is sent until the caller subscribes to the returned Observable.
        Observable<BaseResponse<String>> stringBaseResponseObservable = mRepositoryManager.obtainRetrofitService(Api.class).updatePhoto(updatePhotoRequest);
        return stringBaseResponseObservable;
    }
}

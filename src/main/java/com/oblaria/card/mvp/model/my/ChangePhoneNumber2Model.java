/*
 * Sends the two network requests of a phone-number change: one asks for a validation code for a
 * mobile number, the other submits the new number with a code. Each method fills a request object,
 * signs it with RequestEntityUtil.getSign as its last step, and returns the Retrofit Observable
 * from the Api service, so nothing is sent until a caller subscribes. The Gson and Application
 * fields are kept only until onDestroy clears them.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.my.ChangePhoneNumber2Contract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.ChangeMobileRequest;
import com.oblaria.card.mvp.model.api.busrequest.GetPhoneValidateCode;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePhoneNumber2Model extends BaseModel implements ChangePhoneNumber2Contract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangePhoneNumber2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResponse<String>> getValidateCode(String phone) {
        GetPhoneValidateCode mGetPhoneValidateCode = new GetPhoneValidateCode();
        mGetPhoneValidateCode.setMobile(phone);
        // The type is fixed at 2 for every call and never comes from the caller.
        mGetPhoneValidateCode.setType(2);
        // Unlike changeMobile, this request takes no token or user ID from BusApp's login info, so
        // it does not read the login state at all.
        mGetPhoneValidateCode.setToken("");
        mGetPhoneValidateCode.setSign(RequestEntityUtil.getSign(mGetPhoneValidateCode));
        Observable<BaseResponse<String>> getValidateCode =
                mRepositoryManager.obtainRetrofitService(Api.class).getValidateCode(mGetPhoneValidateCode);
        return getValidateCode;
    }

    @Override
    public Observable<BaseResponse<String>> changeMobile(String phone, String postCode) {
        ChangeMobileRequest mRequest = new ChangeMobileRequest();
        mRequest.setMobile(phone);
        // The postCode argument is sent as the request's auth code.
        mRequest.setAuthCode(postCode);
        mRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        mRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // getSign receives the filled request, so it has to stay after all the setters above.
        mRequest.setSign(RequestEntityUtil.getSign(mRequest));
        Observable<BaseResponse<String>> mChangeMobile =
                mRepositoryManager.obtainRetrofitService(Api.class).changeMobile(mRequest);
        return mChangeMobile;
    }
}

/*
 * Provides the two server calls of sign-up. getValidateCode requests a validation code for a phone
 * number. register submits that code with the phone number and chosen password. Each method fills
 * a request object with an empty token, signs it after all other fields are set, and returns the
 * Api service's Observable. The call runs only once the caller subscribes.
 */
package com.oblaria.card.mvp.model.user;

import android.app.Application;

import com.oblaria.card.mvp.contract.user.RegisterContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.GetPhoneValidateCode;
import com.oblaria.card.mvp.model.api.busrequest.Register;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.Empty;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown comes first, then the Gson and Application references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<String>> getValidateCode(String phone) {
        GetPhoneValidateCode mGetPhoneValidateCode = new GetPhoneValidateCode();
        mGetPhoneValidateCode.setMobile(phone);
        // Type 0 here, versus 1 in ForgetPwdModel for the same endpoint. Both models share
        // GetPhoneValidateCode and differ only in this value.
        mGetPhoneValidateCode.setType(0);
        mGetPhoneValidateCode.setToken("");
        // getSign is called only after mobile, type and token hold their final values, so new
        // fields belong above this line.
        mGetPhoneValidateCode.setSign(RequestEntityUtil.getSign(mGetPhoneValidateCode));
        Observable<BaseResponse<String>> getValidateCode = mRepositoryManager.obtainRetrofitService(Api.class).getValidateCode(mGetPhoneValidateCode);
        return getValidateCode;
    }


    /**
     * The validation code comes first here, ahead of phone and password, which is not the order
     * ForgetPwdModel.resetPwd uses. Callers must follow this signature.
     */
    @Override
    public Observable<BaseResponse<Empty>> register(String validateCode, String phoneNumber, String pwd) {
        Register mRegister = new Register();
        mRegister.setToken("");
        mRegister.setMobile(phoneNumber);
        mRegister.setAuthCode(validateCode);
        mRegister.setPassword(pwd);
        // Signing is the last step, so the sign covers the token, mobile, code and password as set
        // above.
        mRegister.setSign(RequestEntityUtil.getSign(mRegister));
        Observable<BaseResponse<Empty>> register = mRepositoryManager.obtainRetrofitService(Api.class).register(mRegister);
        return register;
    }
}

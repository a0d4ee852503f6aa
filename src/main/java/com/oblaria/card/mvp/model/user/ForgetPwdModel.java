/*
 * Provides the two server calls of the password reset flow. getValidateCode requests a validation
 * code for a phone number. resetPwd sends the phone, that code and the new password. Both fill a
 * request object, set an empty token, sign it as the last step, and return the Api service's
 * Observable unsubscribed. The request goes out only when a caller subscribes.
 */
package com.oblaria.card.mvp.model.user;

import android.app.Application;

import com.oblaria.card.mvp.contract.user.ForgetPwdContract;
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
public class ForgetPwdModel extends BaseModel implements ForgetPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ForgetPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before clearing the Gson and Application fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<String>> getValidateCode(String phone) {
        GetPhoneValidateCode mGetPhoneValidateCode = new GetPhoneValidateCode();
        mGetPhoneValidateCode.setMobile(phone);
        // This model sends type 1 while RegisterModel sends 0 to the same getValidateCode
        // endpoint. The type field is the only field that tells the two requests apart.
        mGetPhoneValidateCode.setType(1);
        mGetPhoneValidateCode.setToken("");
        // The sign is computed from the request after mobile, type and token are set. Fields added
        // later must be set before this line.
        mGetPhoneValidateCode.setSign(RequestEntityUtil.getSign(mGetPhoneValidateCode));
        Observable<BaseResponse<String>> getValidateCode = mRepositoryManager.obtainRetrofitService(Api.class).getValidateCode(mGetPhoneValidateCode);
        return getValidateCode;
    }

    /**
     * Arguments are phone, code, then password, unlike RegisterModel.register, which takes the
     * code first. Callers must match this order.
     */
    @Override
    public Observable<BaseResponse<Empty>> resetPwd(String phoneNumber, String validateCode, String pwd) {
        // The reset reuses the Register request type but sends it to resetUserPwd instead of
        // register.
        Register mRegister = new Register();
        mRegister.setToken("");
        mRegister.setMobile(phoneNumber);
        mRegister.setAuthCode(validateCode);
        mRegister.setPassword(pwd);
        // Signing stays last so that getSign sees the token, mobile, code and password already in
        // place.
        mRegister.setSign(RequestEntityUtil.getSign(mRegister));
        Observable<BaseResponse<Empty>> register = mRepositoryManager.obtainRetrofitService(Api.class).resetUserPwd(mRegister);
        return register;
    }
}

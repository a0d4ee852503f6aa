/*
 * Defines login. The view supplies the phone number and password, can have the number filled in
 * for it, and is told on success. The model returns the login response for those two values.
 */
package com.oblaria.card.mvp.contract.user;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 登录
 */
public interface LoginContract {
    //对于经常使用的关于View的Contract如果没有ui可以不写
    interface View extends IView {


        void setPhoneNumber(String phoneNumber);//设置手机号码

        void loginSuccess();

        String getPhoneNumber();

        String getPwd();
    }

    interface Model extends IModel {

        Observable<BaseResponse<LoginResponse>> login(String phoneNumber, String pwd);
    }
}

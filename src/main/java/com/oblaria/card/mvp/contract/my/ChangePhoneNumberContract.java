/*
 * Defines the first step of changing the phone number. The model checks the user's password
 * against a given mobile number. The view supplies the password, shows the current number and is
 * told when the check succeeds.
 */
package com.oblaria.card.mvp.contract.my;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 修改手机号
 */
public interface ChangePhoneNumberContract {
    //对于经常使用的关于View的Contract如果没有ui可以不写
    interface View extends IView {

        void checkPwdSuccess();

        String getPwd();//密码

        void setPhoneNumber(String phoneNumber);//设置手机号
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> checkPwd(String userMobile, String userPwd);//密码验证
    }
}

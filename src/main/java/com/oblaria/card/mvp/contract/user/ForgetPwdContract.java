/*
 * Defines resetting a password by phone. The model first requests a code for a number, then resets
 * the password with that number, the new password and the code, and returns an empty body. The
 * view supplies all three inputs and drives the code button's countdown text and enabled state.
 */
package com.oblaria.card.mvp.contract.user;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.Empty;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 忘记密码
 */
public interface ForgetPwdContract {
    //对于经常使用的关于View的Contract如果没有ui可以不写
    interface View extends IView {

        void showBtnValidateCodeTime(String content); //按钮展示获取验证码

        void isBtnValidateCodeClick(boolean bool); //验证码置灰状态

        void resetPwdSuccess();

        String getPhoneNumber();

        String getValidateCode();

        String getPwd();
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> getValidateCode(String phoneNumber);//获取验证码

        Observable<BaseResponse<Empty>> resetPwd(String phoneNumber, String pwd, String authCode);//重置密码
    }
}

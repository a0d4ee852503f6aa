/*
 * Defines registration. The model requests a code for a phone number, then registers with the
 * number, password and code, and returns an empty body. The view supplies these inputs, shows the
 * code button's countdown and enabled state, and is told of success or failure.
 */
package com.oblaria.card.mvp.contract.user;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.Empty;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 注册
 */
public interface RegisterContract {
    //对于经常使用的关于View的Contract如果没有ui可以不写
    interface View extends IView {
        void showBtnValidateCodeTime(String content); //按钮展示获取验证码

        void isBtnValidateCodeClick(boolean bool); //验证码置灰状态

        String getPhoneNumber();

        String getValidateCode();

        String getPwd();

        void registerSuccess();

        void registerFail();
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> getValidateCode(String phoneNumber);//获取验证码

        Observable<BaseResponse<Empty>> register(String phoneNumber, String password, String validateNumber);
    }
}

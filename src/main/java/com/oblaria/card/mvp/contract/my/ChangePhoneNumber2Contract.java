/*
 * Defines the second step of changing the phone number. The model requests a code for the new
 * number and then submits the number together with that code. The view supplies both inputs and
 * shows the code button's countdown text and enabled state.
 */
package com.oblaria.card.mvp.contract.my;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe:修改手机号2
 */
public interface ChangePhoneNumber2Contract {
    //对于经常使用的关于View的Contract如果没有ui可以不写
    interface View extends IView {

        void showBtnValidateCodeTime(String content); //按钮展示获取验证码

        void isBtnValidateCodeClick(boolean bool); //验证码置灰状态

        void changePhoneNumberSuccess();

        String getNewPhoneNumber();

        String getValidateCode();
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> getValidateCode(String userNewMobilePhone);//获取验证码

        Observable<BaseResponse<String>> changeMobile(String userNewMobilePhone, String authCode);
    }
}

/*
 * Links a recharge screen to its model, which starts an app payment for an amount through one of
 * two channels and reads the deposit history.
 */
package com.oblaria.card.mvp.contract.home;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.oblaria.card.mvp.model.api.busresponse.WechatResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AccountRechargeContract {
    interface View extends IView {

        /**
         * Reports which payment channel the user chose as an int; this contract does not define
         * what each code means.
         */
        int getRechargeType();

        double getRechargeAmount();

        void rechargeSuccess();
    }

    interface Model extends IModel {

        /**
         * The ali and wx calls both take the amount as a double, but the ali call wraps a plain
         * String while the wx call wraps a WechatResponse.
         */
        Observable<BaseResponse<String>> aliAppPay(double amount);

        Observable<BaseResponse<WechatResponse>> wxAppPay(double amount);

        Observable<BaseResponse<List<RechargeRecord>>> getDepositDetail();

     }
}

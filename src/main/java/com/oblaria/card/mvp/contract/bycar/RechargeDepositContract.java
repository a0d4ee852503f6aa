/*
 * Contracts for the deposit recharge screen: the Model queries the current deposit and starts
 * aliAppPay or wxAppPay payments for a given amount, and the View shows the deposit, reports the
 * chosen recharge type as an int and is told when a recharge succeeds.
 */
package com.oblaria.card.mvp.contract.bycar;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.WechatResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 充值押金界面
 */
public interface RechargeDepositContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showDeposit(String deposit);
        int getRechargeType();
        void rechargeSuccess();
    }
    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<String>> queryDeposit();
        Observable<BaseResponse<String>> aliAppPay(double deposit);
        Observable<BaseResponse<WechatResponse>> wxAppPay(double deposit);
    }
}

/*
 * Contracts for the ride-code screen: the Model fetches the code as an Observable of
 * BaseResponse<String>, and the View offers one method per display state plus setters for the
 * code, a timer text and a button amount.
 */
package com.oblaria.card.mvp.contract.bycar;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 乘车码
 */
public interface BycarContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showDeposited();

        void showRechargeAndNoQr();

        void showBalanceLowToExamine();

        /**
         * The only state method that carries a value, the balance.
         */
        void showBalanceAndNoQr(double money);

        void showBalanceLow();

        void showNoDeposit();

        void showQRView();

        void showShakeView();

        void setQRCode(String codeStr);

        void setTvTimer(String time);

        void setBtnAmount(String moneyAmount);
    }
    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<String>> getQRCode();
    }
}

/*
 * Contracts for a withdrawal screen: the model reads the balance and runs two transfer calls, and
 * the view shows the deposit, the balance and whether the transfer succeeded.
 */
package com.oblaria.card.mvp.contract.home;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.CrashbackResponse;
import com.oblaria.card.mvp.model.api.busresponse.QueryBalanceResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CrashbackContract {
    interface View extends IView {
        void setDeposit(String deposit);

        void setBalance(String balance);

        void setETAmount(String str);

        /**
         * There are two success callbacks, and the deposit variant also takes the deposit value as
         * a third string.
         */
        void crashbackSuccessView(String amount, String msg);

        void crashDepositbackSuccessView(String amount, String msg,String deposit);

        void crashbackFailView();

        /**
         * Returns the amount as a String while both transfer calls take a double, so the value has
         * to be parsed before it is passed to the model.
         */
        String getCrashbackAmount();
    }

    interface Model extends IModel {

        Observable<BaseResponse<QueryBalanceResponse>> queryBalance();

        Observable<BaseResponse<String>> aliFundTransferBack(double amount);

        Observable<BaseResponse<CrashbackResponse>> aliFundTransfer(double amount);
     }
}

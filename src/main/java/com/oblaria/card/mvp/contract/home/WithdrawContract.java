/*
 * Withdrawal contracts: the model queries the balance, and the view shows the deposited state, an
 * amount, or a no-deposit state.
 */
package com.oblaria.card.mvp.contract.home;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.QueryBalanceResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WithdrawContract {
    interface View extends IView {
        /**
         * Both show methods take their value as a String, so any formatting is left to the caller.
         */
        void showDeposited(String balance);

        void showAmount(String balance);

        void showNoDeposit();
    }

    interface Model extends IModel {
        Observable<BaseResponse<QueryBalanceResponse>> queryBalance();
    }
}

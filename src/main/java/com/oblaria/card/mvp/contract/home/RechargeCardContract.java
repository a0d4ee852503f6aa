/*
 * Contracts for charging a card: the view shows the balance before and after the charge, and the
 * model sends a user id and card id and loads the deposit history.
 */
package com.oblaria.card.mvp.contract.home;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RechargeCardContract {
    interface View extends IView {
        void showBalance(String balance);

        /**
         * Receives the new balance as a string once the charge succeeds.
         */
        void showRechargeCardSuccess(String balance);
    }

    interface Model extends IModel {

        Observable<BaseResponse<String>> photoForCard(String userId, String icCard);

        Observable<BaseResponse<List<RechargeRecord>>> getDepositDetail();

    }
}

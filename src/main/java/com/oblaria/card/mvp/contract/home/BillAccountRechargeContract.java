/*
 * Pairs a recharge-history view with a model that loads the same List<RechargeRecord> the view
 * displays, wrapped in a BaseResponse and delivered through an Observable.
 */
package com.oblaria.card.mvp.contract.home;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BillAccountRechargeContract {
    interface View extends IView {

        void showRechargeInfo(List<RechargeRecord> rechargeRecord);
    }

    interface Model extends IModel {

         Observable<BaseResponse<List<RechargeRecord>>> getDepositDetail();
    }
}

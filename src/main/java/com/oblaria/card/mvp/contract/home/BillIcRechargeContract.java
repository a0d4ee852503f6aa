/*
 * The model queries the pay records for one card id and returns an ICardConsumeResponse, while the
 * view accepts a List<ICardConsume>, so a caller has to extract that list from the response before
 * displaying it.
 */
package com.oblaria.card.mvp.contract.home;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.ICardConsume;
import com.oblaria.card.mvp.model.api.busresponse.ICardConsumeResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BillIcRechargeContract {
    interface View extends IView {

        void showDataInfo(List<ICardConsume> data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<ICardConsumeResponse>> queryPayCard(String cardId);
    }
}

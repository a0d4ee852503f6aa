/*
 * Riding records go from the model's getRidingDetail Observable, a BaseResponse holding a list of
 * RidingDetail, into the view's showRecordInfo for display.
 */
package com.oblaria.card.mvp.contract.home;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.RidingDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BillByBusRecordContract {
    interface View extends IView {

        void showRecordInfo(List<RidingDetail> records);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<RidingDetail>>> getRidingDetail();

    }
}

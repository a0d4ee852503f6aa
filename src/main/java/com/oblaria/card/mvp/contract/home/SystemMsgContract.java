/*
 * Paged system message contracts: the model fetches one page by number and size, and the view
 * shows the returned list or signals that no more messages remain.
 */
package com.oblaria.card.mvp.contract.home;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.MsgPageResponse;
import com.oblaria.card.mvp.model.api.busresponse.SystemMsgResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SystemMsgContract {
    interface View extends IView {
        void showSystemMsg(List<SystemMsgResponse> list);

        /**
         * Takes no data and only marks the end of paging.
         */
        void showNoMore();
    }

    interface Model extends IModel {

        Observable<BaseResponse<MsgPageResponse>> getSystemMessage(int pageNum, int pageSize);
    }
}

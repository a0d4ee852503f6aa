/*
 * Home screen contracts: the view shows riding records and a banner of system messages. The model
 * groups many separate calls, covering riding details, a key query, a push token, messages, the
 * balance, the deposit history and three sync saves, each returned as its own Observable.
 */
package com.oblaria.card.mvp.contract.home;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.Empty;
import com.oblaria.card.mvp.model.api.busresponse.MsgPageResponse;
import com.oblaria.card.mvp.model.api.busresponse.PriSecretResponse;
import com.oblaria.card.mvp.model.api.busresponse.QueryBalanceResponse;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.oblaria.card.mvp.model.api.busresponse.RidingDetail;
import com.oblaria.card.mvp.model.api.busresponse.SystemMsgResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface View extends IView {
        void showRecordInfo(List<RidingDetail> data);

        void showBanner(List<SystemMsgResponse> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<RidingDetail>>> getRidingDetail();

        Observable<BaseResponse<PriSecretResponse>> queryPriSecretKey();

        /**
         * Takes a token string and returns an Empty body, so only the response status carries
         * meaning.
         */
        Observable<BaseResponse<Empty>> setPigeonToken(String pigeonToken);

        /**
         * Takes no paging arguments, unlike the paged getSystemMessage in the system message
         * contract.
         */
        Observable<BaseResponse<MsgPageResponse>> getMessage();

        Observable<BaseResponse<QueryBalanceResponse>> queryBalance();

        Observable<BaseResponse<Empty>> syncSysAccount2save();

        /**
         * The consume and recharge syncs each take an order string, while the account sync takes
         * none; all three return an Empty body.
         */
        Observable<BaseResponse<Empty>> syncConsume2save(String order);

        Observable<BaseResponse<Empty>> syncRecharge2save(String order);

        Observable<BaseResponse<List<RechargeRecord>>> getDepositDetail();
    }
}

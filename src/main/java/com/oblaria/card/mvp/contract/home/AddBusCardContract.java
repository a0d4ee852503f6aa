/*
 * Contracts for binding a card: the view supplies a card id and name, the model sends both to
 * tieOnCard, and the view receives a success or failure callback.
 */
package com.oblaria.card.mvp.contract.home;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.TieOnCardResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddBusCardContract {
    interface View extends IView {

        /**
         * On success the view gets back the id, name and status as strings; on failure it gets
         * only a message.
         */
        void addICardSuccess(String cardId, String name, String status);

        void addICardFail(String message);

        String getCardId();

        String getCardName();
    }

    interface Model extends IModel {

        Observable<BaseResponse<TieOnCardResponse>> tieOnCard(String cardId, String name);

     }
}

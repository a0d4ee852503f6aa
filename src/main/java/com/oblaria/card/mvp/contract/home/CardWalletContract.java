/*
 * Card wallet contracts: the model fetches the user's cards one page at a time and unbinds a card
 * by its id, and the view shows the list and reacts when a card is removed.
 */
package com.oblaria.card.mvp.contract.home;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.Empty;
import com.oblaria.card.mvp.model.api.busresponse.ICard;
import com.oblaria.card.mvp.model.api.busresponse.ICardListResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CardWalletContract {
    interface View extends IView {

        void showData(List<ICard> data);

        /**
         * Takes the removed card's list position rather than its id, so the caller must keep that
         * position together with the id it passes to relieveCard.
         */
        void showDelICardSuccess(int position);
    }

    interface Model extends IModel {

        /**
         * The page and size arguments choose which page of the card list to load.
         */
        Observable<BaseResponse<ICardListResponse>> queryUserCard(int page, int size);

        Observable<BaseResponse<Empty>> relieveCard(String id);

    }
}

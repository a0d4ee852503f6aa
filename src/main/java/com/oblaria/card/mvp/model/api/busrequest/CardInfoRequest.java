package com.oblaria.card.mvp.model.api.busrequest;

public class CardInfoRequest extends BaseRequest {

    private String cardId;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}

package com.oblaria.card.mvp.model.api.busrequest;

/**
 * Paged bill query of one card.
 */
public class ICardConsumeRequest extends BasePageRequest {

    private String cardId;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}

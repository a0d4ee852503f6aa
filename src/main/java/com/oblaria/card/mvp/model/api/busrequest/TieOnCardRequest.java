package com.oblaria.card.mvp.model.api.busrequest;

/**
 * Binds a card under the nickname cardName.
 */
public class TieOnCardRequest extends BaseRequest {

    private String cardId;
    private String cardName;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}

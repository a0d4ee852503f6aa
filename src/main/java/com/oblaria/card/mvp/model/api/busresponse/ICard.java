package com.oblaria.card.mvp.model.api.busresponse;

/**
 * A bound bus card; cardAmt is its balance as decimal text (yuan).
 */
public class ICard {

    private String cardId;
    private String cardName;
    private String cardAmt;

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardAmt() {
        return cardAmt;
    }
}

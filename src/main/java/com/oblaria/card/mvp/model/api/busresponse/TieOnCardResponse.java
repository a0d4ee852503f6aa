package com.oblaria.card.mvp.model.api.busresponse;

/**
 * Balance of the card just bound, decimal text (yuan).
 */
public class TieOnCardResponse {

    private String cardAmt;

    public String getCardAmt() {
        return cardAmt;
    }
}

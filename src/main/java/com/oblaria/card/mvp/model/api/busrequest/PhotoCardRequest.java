package com.oblaria.card.mvp.model.api.busrequest;

/**
 * Moves amount (yuan) from the account to the card.
 */
public class PhotoCardRequest extends BaseRequest {

    private String cardId;
    private double amount;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}

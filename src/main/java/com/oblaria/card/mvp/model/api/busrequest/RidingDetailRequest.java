/*
 * Request for riding details that selects QR code or card consumption by consumerType, and carries
 * a card id.
 */
package com.oblaria.card.mvp.model.api.busrequest;

public class RidingDetailRequest extends BaseRequest {

    public final static int CONSUMER_TYPE_QRCODE = 0;
    public final static int CONSUMER_TYPE_CARD = 1;
    /**
     * Defaults to 0 when it is not set, which equals CONSUMER_TYPE_QRCODE.
     */
    private int consumerType;
    private String cardId;


    public int getConsumerType() {
        return consumerType;
    }

    public void setConsumerType(int consumerType) {
        this.consumerType = consumerType;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

}

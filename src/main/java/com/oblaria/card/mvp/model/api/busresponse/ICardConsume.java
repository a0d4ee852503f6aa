package com.oblaria.card.mvp.model.api.busresponse;

/**
 * One top-up or ride of a card; tradeAmt is decimal text (yuan).
 */
public class ICardConsume {

    private String cardId;
    private String cardName;
    private String tradeAmt;
    private String tradeDate;

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getTradeAmt() {
        return tradeAmt;
    }

    public String getTradeDate() {
        return tradeDate;
    }
}

package com.oblaria.card.mvp.model.api.busrequest;

/**
 * Shared by the payment and fund calls. type: 0 account (an unset type is 0), 1 deposit.
 */
public class AliPayRequest extends BaseRequest {

    private double totalAmount;
    private int type;

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(int type) {
        this.type = type;
    }
}

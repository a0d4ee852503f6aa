package com.oblaria.card.mvp.model.api.busresponse;

/**
 * An account top-up. consumeType: 0 WeChat, else Alipay. status: 0 success, else failed.
 */
public class RechargeRecord {

    private double amount;
    private int consumeType;
    private int status;
    private String updateTimeStr;

    public double getAmount() {
        return amount;
    }

    public int getConsumeType() {
        return consumeType;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }
}

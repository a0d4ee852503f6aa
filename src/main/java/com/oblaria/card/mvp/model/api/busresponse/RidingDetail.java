/*
 * Holds one riding record: the balance, the riding time kept as a string, and the amount taken
 * out, each with a plain getter and setter.
 */
package com.oblaria.card.mvp.model.api.busresponse;

public class RidingDetail {
    /**
     * Consume-type codes 0 and 1 are shared here as constants, but this class has no field that
     * stores one.
     */
    public static final int CONSUME_TYPE_WECHAT = 0;
    public static final int CONSUME_TYPE_ALI = 1;
    private double balance;
    private String ridingTime;
    private double takeOutAmount;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getRidingTime() {
        return ridingTime;
    }

    public void setRidingTime(String ridingTime) {
        this.ridingTime = ridingTime;
    }

    public double getTakeOutAmount() {
        return takeOutAmount;
    }

    public void setTakeOutAmount(double takeOutAmount) {
        this.takeOutAmount = takeOutAmount;
    }
}

/*
 * Request for a QR code, carrying the phone number, the riding time as a string and the amount to
 * take out.
 */
package com.oblaria.card.mvp.model.api.busrequest;

public class GetQRCodeRequest extends BaseRequest {

    private String phone;
    private String ridingTime;
    /**
     * A primitive double, so it is 0 if setTakeOutAmount is never called and can never be null.
     */
    private double takeOutAmount;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

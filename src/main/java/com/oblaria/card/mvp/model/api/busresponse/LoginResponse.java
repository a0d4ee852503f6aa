package com.oblaria.card.mvp.model.api.busresponse;

/**
 * The logged-in user, kept as the stored login. balance is decimal text (yuan); depositStatus
 * copies the account code of queryBalance, 203 while a withdrawal is under review.
 */
public class LoginResponse {

    private String token;
    private String userID;
    private String mobile;
    private String balance;
    private double deposit;
    private int depositStatus;
    private String nickName;
    private String photoName;

    public String getToken() {
        return token;
    }

    public String getUserID() {
        return userID;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public int getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(int depositStatus) {
        this.depositStatus = depositStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }
}

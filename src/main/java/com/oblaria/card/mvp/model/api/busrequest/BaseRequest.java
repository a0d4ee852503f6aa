package com.oblaria.card.mvp.model.api.busrequest;

/**
 * Common body fields of the backend calls: the login token, the user id and the request sign.
 * Gson leaves out a field that was never set.
 */
public class BaseRequest {

    private String token;
    private String userID;
    private String sign;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

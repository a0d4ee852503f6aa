package com.oblaria.card.mvp.model.api.busrequest;

/**
 * Body of both register and reset password; password is the new one.
 */
public class Register extends BaseRequest {

    private String mobile;
    private String authCode;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

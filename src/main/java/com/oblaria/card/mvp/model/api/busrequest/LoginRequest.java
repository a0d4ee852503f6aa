package com.oblaria.card.mvp.model.api.busrequest;

/**
 * Login with mobile number and plain password.
 */
public class LoginRequest extends BaseRequest {

    private String mobile;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

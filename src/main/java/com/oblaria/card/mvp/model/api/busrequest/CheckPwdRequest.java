package com.oblaria.card.mvp.model.api.busrequest;

public class CheckPwdRequest extends BaseRequest {

    private String mobile;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

package com.oblaria.card.mvp.model.api.busrequest;

/**
 * mobile is the new number; authCode was sent to it.
 */
public class ChangeMobileRequest extends BaseRequest {

    private String mobile;
    private String authCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}

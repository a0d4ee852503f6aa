package com.oblaria.card.mvp.model.api.busrequest;

/**
 * Asks for a verification code. type: 0 register, 1 reset password, 2 change mobile.
 */
public class GetPhoneValidateCode extends BaseRequest {

    private String mobile;
    private int type;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.oblaria.card.mvp.model.api.busresponse;

/**
 * WeChat Pay order fields, copied into the SDK's PayReq; packa is its package value.
 */
public class WechatResponse {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String packa;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPacka() {
        return packa;
    }

    public String getSign() {
        return sign;
    }
}

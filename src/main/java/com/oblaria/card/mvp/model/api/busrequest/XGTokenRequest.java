/*
 * Request that carries one pigeonToken string on top of what BaseRequest holds.
 */
package com.oblaria.card.mvp.model.api.busrequest;

public class XGTokenRequest extends  BaseRequest{

    private String pigeonToken;

    public String getPigeonToken() {
        return pigeonToken;
    }

    public void setPigeonToken(String pigeonToken) {
        this.pigeonToken = pigeonToken;
    }
}

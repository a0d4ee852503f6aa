package com.oblaria.card.mvp.model.entity;

/**
 * The push client id, to be registered with the server.
 */
public class XGTokenEvent {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

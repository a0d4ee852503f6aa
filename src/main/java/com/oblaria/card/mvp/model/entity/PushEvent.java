package com.oblaria.card.mvp.model.entity;

/**
 * Push type 2, the ride charge result: {"type":2,"code":0,"content":"…","extend1":"2.00","extend2":"18.00"}.
 * code 0 charged, 109 failed; extend1 is the fare, extend2 the balance after (yuan).
 */
public class PushEvent {
    private int type;
    private int code;
    private String content;
    private String extend1;
    private String extend2;

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getExtend1() {
        return extend1;
    }

    public String getExtend2() {
        return extend2;
    }
}

package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

/**
 * Reply of the RedPacket pages, e.g. AppUserDelete.aspx: {"code":0,...}. Only the code is read.
 */
public class RetMsg {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

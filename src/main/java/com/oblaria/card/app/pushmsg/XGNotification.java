package com.oblaria.card.app.pushmsg;

/**
 * 信鸽通知记录，NotificationService 按 id 与 msg_id 存取。
 */
public class XGNotification {

    private Integer id;
    private String msg_id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}

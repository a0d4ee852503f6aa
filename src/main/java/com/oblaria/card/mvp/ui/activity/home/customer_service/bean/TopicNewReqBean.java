package com.oblaria.card.mvp.ui.activity.home.customer_service.bean;

/**
 * 新建留言主题请求实体类
 */
public class TopicNewReqBean {

    private String title;
    private String lastContent;
    private String creator;
    private String token;
    private String userID;
    private String sign;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

package com.oblaria.card.mvp.ui.activity.home.customer_service.bean;

/**
 * 发送留言请求实体类
 */
public class MessageNewReqBean {

    private String topicId;
    private String content;
    private String creator;
    private String token;
    private String userID;
    private String sign;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setContent(String content) {
        this.content = content;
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

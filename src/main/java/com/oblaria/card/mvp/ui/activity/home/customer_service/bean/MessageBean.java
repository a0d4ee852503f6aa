package com.oblaria.card.mvp.ui.activity.home.customer_service.bean;

/**
 * 留言详情中的一条消息；isUser 为本人发送
 */
public class MessageBean {

    private String contentId;
    private String title;
    private String content;
    private boolean isUser;

    public MessageBean(String contentId, String title, String content) {
        this.contentId = contentId;
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isUser() {
        return isUser;
    }

    public MessageBean setUser(boolean user) {
        isUser = user;
        return this;
    }
}

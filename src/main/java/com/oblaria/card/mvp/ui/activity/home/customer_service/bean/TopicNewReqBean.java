package com.oblaria.card.mvp.ui.activity.home.customer_service.bean;

import com.oblaria.card.mvp.model.api.busrequest.BaseRequest;

/**
 * 新建留言主题请求实体类；token、userID 与 sign 见 BaseRequest
 */
public class TopicNewReqBean extends BaseRequest {

    private String title;
    private String lastContent;
    private String creator;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }
}

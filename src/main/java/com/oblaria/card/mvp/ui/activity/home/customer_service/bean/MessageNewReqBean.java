package com.oblaria.card.mvp.ui.activity.home.customer_service.bean;

import com.oblaria.card.mvp.model.api.busrequest.BaseRequest;

/**
 * 发送留言请求实体类；token、userID 与 sign 见 BaseRequest
 */
public class MessageNewReqBean extends BaseRequest {

    private String topicId;
    private String content;
    private String creator;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }
}

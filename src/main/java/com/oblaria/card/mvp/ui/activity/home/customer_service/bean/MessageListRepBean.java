package com.oblaria.card.mvp.ui.activity.home.customer_service.bean;

import java.util.List;

/**
 * 留言消息列表返回实体类
 */
public class MessageListRepBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String contentId;
        private String content;
        private String creator;

        public String getContentId() {
            return contentId;
        }

        public String getContent() {
            return content;
        }

        public String getCreator() {
            return creator;
        }
    }
}

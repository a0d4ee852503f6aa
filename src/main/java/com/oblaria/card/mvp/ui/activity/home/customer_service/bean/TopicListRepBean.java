package com.oblaria.card.mvp.ui.activity.home.customer_service.bean;

import java.util.List;

/**
 * 留言主题列表返回实体类
 */
public class TopicListRepBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String topicId;
        private String title;
        private String lastContent;

        public String getTopicId() {
            return topicId;
        }

        public String getTitle() {
            return title;
        }

        public String getLastContent() {
            return lastContent;
        }

        public void setLastContent(String lastContent) {
            this.lastContent = lastContent;
        }
    }
}

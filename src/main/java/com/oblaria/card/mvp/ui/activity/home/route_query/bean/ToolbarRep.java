/*
 * Plain data holder for a toolbar list response: a status code, a message of unspecified type and
 * a list of toolBean entries, each with a name, an id, two URL strings, an order, an enable value
 * and an update time. It has only getters and setters. Nothing checks or converts values, so unset
 * numbers stay 0 and unset references stay null.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

import java.util.List;

public class ToolbarRep {

    /**
     * Declared as Object, so whatever value a caller or deserializer stores is kept without any
     * type check.
     */
    private Object message;
    private int code;
    private List<toolBean> data;

    public List<toolBean> getData() {
        return data;
    }

    public void setData(List<toolBean> data) {
        this.data = data;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested, so entries can be created without an enclosing ToolbarRep instance.
     */
    public static class toolBean {

        private String toolbar_NAME;
        private long update_TIME;
        private String toolbar_ID;
        private String toolbar_ACT_URL;
        /**
         * Order and the enable value are stored as long; no range or meaning is enforced here, so
         * any long is accepted.
         */
        private long toolbar_ORDER;
        private String toolbar_ICO_URL;
        private long toolbar_ENABLE;

        public String getToolbar_NAME() {
            return toolbar_NAME;
        }

        public void setToolbar_NAME(String toolbar_NAME) {
            this.toolbar_NAME = toolbar_NAME;
        }

        public long getUpdate_TIME() {
            return update_TIME;
        }

        public void setUpdate_TIME(long update_TIME) {
            this.update_TIME = update_TIME;
        }

        public String getToolbar_ID() {
            return toolbar_ID;
        }

        public void setToolbar_ID(String toolbar_ID) {
            this.toolbar_ID = toolbar_ID;
        }

        public String getToolbar_ACT_URL() {
            return toolbar_ACT_URL;
        }

        public void setToolbar_ACT_URL(String toolbar_ACT_URL) {
            this.toolbar_ACT_URL = toolbar_ACT_URL;
        }

        public long getToolbar_ORDER() {
            return toolbar_ORDER;
        }

        public void setToolbar_ORDER(long toolbar_ORDER) {
            this.toolbar_ORDER = toolbar_ORDER;
        }

        public String getToolbar_ICO_URL() {
            return toolbar_ICO_URL;
        }

        public void setToolbar_ICO_URL(String toolbar_ICO_URL) {
            this.toolbar_ICO_URL = toolbar_ICO_URL;
        }

        public long getToolbar_ENABLE() {
            return toolbar_ENABLE;
        }

        public void setToolbar_ENABLE(long toolbar_ENABLE) {
            this.toolbar_ENABLE = toolbar_ENABLE;
        }
    }
}

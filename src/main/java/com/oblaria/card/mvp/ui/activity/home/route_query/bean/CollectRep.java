/*
 * Holds a response made of a numeric code, a message of any type and a list of DataBean records,
 * each a flat set of string fields plus one long. Every value is read and written only through
 * plain getters and setters with no checks, so an unset instance keeps Java defaults: code 0, null
 * message and null data.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

import java.util.List;

public class CollectRep {

    /**
     * Typed as Object, so callers must check or cast it before treating it as text.
     */
    private Object message;
    private int code;
    /**
     * Stays null until setData is called, so code that iterates it should guard against that.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Field names are all upper case and are kept as they stand; any code that binds values by
     * field name depends on these exact spellings.
     */
    public static class DataBean {

        private String STARTTIME;
        private String LINENAME;
        private String ENDSTATION;
        private String ENDTIME;
        private String LINEID;
        private String USERID;
        /**
         * The only non-string field of the record; it stays 0 when never set.
         */
        private long CREATETIME;
        private String STARTSTATION;
        private String COLLECTID;

        public String getSTARTTIME() {
            return STARTTIME;
        }

        public void setSTARTTIME(String STARTTIME) {
            this.STARTTIME = STARTTIME;
        }

        public String getLINENAME() {
            return LINENAME;
        }

        public void setLINENAME(String LINENAME) {
            this.LINENAME = LINENAME;
        }

        public String getENDSTATION() {
            return ENDSTATION;
        }

        public void setENDSTATION(String ENDSTATION) {
            this.ENDSTATION = ENDSTATION;
        }

        public String getENDTIME() {
            return ENDTIME;
        }

        public void setENDTIME(String ENDTIME) {
            this.ENDTIME = ENDTIME;
        }

        public String getLINEID() {
            return LINEID;
        }

        public void setLINEID(String LINEID) {
            this.LINEID = LINEID;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        public long getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(long CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getSTARTSTATION() {
            return STARTSTATION;
        }

        public void setSTARTSTATION(String STARTSTATION) {
            this.STARTSTATION = STARTSTATION;
        }

        public String getCOLLECTID() {
            return COLLECTID;
        }

        public void setCOLLECTID(String COLLECTID) {
            this.COLLECTID = COLLECTID;
        }
    }
}

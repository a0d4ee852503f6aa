/*
 * Holds a response made of a numeric code, a message of any type and a list of DataBean station
 * records. Everything goes through plain getters and setters with no checks, so unset fields keep
 * Java defaults: code 0, null message and data, and 0.0 for the order fields.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

import java.util.List;

public class StationIndexRep {

    /**
     * Typed as Object, so callers must inspect or cast it before use.
     */
    private Object message;
    private int code;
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
     * Returns the stored list itself, which may be null; edits the caller makes to it land in this
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Field names are upper case and kept as they stand; code that binds values by field name
     * relies on these exact spellings.
     */
    public static class DataBean {

        private String BUSLINE_NAME;
        private String STATNAME;
        /**
         * Held as a double rather than an integer, so callers comparing or sorting orders should
         * allow for fractional values.
         */
        private double STATIONORDER;
        private String G_STATID;
        private String LINECODE;
        private String G_STATNAME;
        /**
         * Also a double; it stays 0.0 when never set, which cannot be told apart from a real order
         * of zero.
         */
        private double G_STATIONORDER;
        private String UPDOWNNAME;
        private String STATID;

        public String getBUSLINE_NAME() {
            return BUSLINE_NAME;
        }

        public void setBUSLINE_NAME(String BUSLINE_NAME) {
            this.BUSLINE_NAME = BUSLINE_NAME;
        }

        public String getSTATNAME() {
            return STATNAME;
        }

        public void setSTATNAME(String STATNAME) {
            this.STATNAME = STATNAME;
        }

        public double getSTATIONORDER() {
            return STATIONORDER;
        }

        public void setSTATIONORDER(double STATIONORDER) {
            this.STATIONORDER = STATIONORDER;
        }

        public String getG_STATID() {
            return G_STATID;
        }

        public void setG_STATID(String G_STATID) {
            this.G_STATID = G_STATID;
        }

        public String getLINECODE() {
            return LINECODE;
        }

        public void setLINECODE(String LINECODE) {
            this.LINECODE = LINECODE;
        }

        public String getG_STATNAME() {
            return G_STATNAME;
        }

        public void setG_STATNAME(String G_STATNAME) {
            this.G_STATNAME = G_STATNAME;
        }

        public double getG_STATIONORDER() {
            return G_STATIONORDER;
        }

        public void setG_STATIONORDER(double G_STATIONORDER) {
            this.G_STATIONORDER = G_STATIONORDER;
        }

        public String getUPDOWNNAME() {
            return UPDOWNNAME;
        }

        public void setUPDOWNNAME(String UPDOWNNAME) {
            this.UPDOWNNAME = UPDOWNNAME;
        }

        public String getSTATID() {
            return STATID;
        }

        public void setSTATID(String STATID) {
            this.STATID = STATID;
        }
    }
}

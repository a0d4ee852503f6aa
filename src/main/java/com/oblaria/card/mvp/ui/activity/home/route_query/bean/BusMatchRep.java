/*
 * Mutable holder for a response made of an integer code, an untyped message and a list of DataBean
 * records, each carrying eight string fields with upper-case names. Setters store references as
 * given and getters return them unchanged, with no validation. Until a setter is called, code is 0
 * and every other field is null.
 */
package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

import java.util.List;

public class BusMatchRep {

    private int code;
    /**
     * Declared as Object, so any value can be stored here, and callers must test its runtime type
     * before casting.
     */
    private Object message;
    /**
     * Null until setData is called, and an empty list is a different state from a missing one, so
     * callers must handle both.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Field and accessor names keep their upper-case spelling exactly, GDLINELAME included,
         * and no value is trimmed, converted or checked.
         */
        private String ID;
        private String CODE;
        private String BUSSTARTNAME;
        private String BUSENDNAME;
        private String MATCH;
        private String LINENAME;
        private String GDLINELAME;
        private String MATCHREMARK;

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public String getBUSENDNAME() {
            return BUSENDNAME;
        }

        public void setBUSENDNAME(String BUSENDNAME) {
            this.BUSENDNAME = BUSENDNAME;
        }

        public String getLINENAME() {
            return LINENAME;
        }

        public void setLINENAME(String LINENAME) {
            this.LINENAME = LINENAME;
        }

        public String getMATCHREMARK() {
            return MATCHREMARK;
        }

        public void setMATCHREMARK(String MATCHREMARK) {
            this.MATCHREMARK = MATCHREMARK;
        }

        public String getBUSSTARTNAME() {
            return BUSSTARTNAME;
        }

        public void setBUSSTARTNAME(String BUSSTARTNAME) {
            this.BUSSTARTNAME = BUSSTARTNAME;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getGDLINELAME() {
            return GDLINELAME;
        }

        public void setGDLINELAME(String GDLINELAME) {
            this.GDLINELAME = GDLINELAME;
        }

        public String getMATCH() {
            return MATCH;
        }

        public void setMATCH(String MATCH) {
            this.MATCH = MATCH;
        }
    }
}

package com.oblaria.card.mvp.model.entity;

import java.io.Serializable;

/**
 * Content of the operation success/fail pages: toolbar title, tip, button text and up to three
 * title/value rows (needContent is how many rows show).
 */
public class OperationPage implements Serializable {
    private String title;
    private String tipInfo;
    private String btnTxt;
    private int needContent;
    private String title1;
    private String value1;
    private String title2;
    private String value2;
    private String title3;
    private String value3;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTipInfo() {
        return tipInfo;
    }

    public void setTipInfo(String tipInfo) {
        this.tipInfo = tipInfo;
    }

    public String getBtnTxt() {
        return btnTxt;
    }

    public void setBtnTxt(String btnTxt) {
        this.btnTxt = btnTxt;
    }

    public int getNeedContent() {
        return needContent;
    }

    public void setNeedContent(int needContent) {
        this.needContent = needContent;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }
}

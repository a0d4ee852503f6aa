/*
 * Serializable holder for one device transaction record. It has string fields for sequence number,
 * device, amount, time and two image paths, long bus and line numbers, and an int status, each
 * read and written through plain accessors. No field is validated or converted, so amount and time
 * stay as whatever text was set.
 */
package com.oblaria.card.util.http.model;

import java.io.Serializable;

public class TranRecordEntity implements Serializable {

    /**
     * 设备交易流水号
     */
    private String seq;

    /**
     * 设备编号
     */
    private String machine;

    /**
     * 交易金额
     */
    private String amount;

    /**
     * 交易时间
     */
    private String transactionTime;
    /**
     * 原始图片
     */
    private String sourcePicPath;
    /**
     * 小图
     */
    private String picPath;

    /**
     * 车辆编码
     */
    private long busNo;

    /**
     * 线路编码
     */
    private long lineNo;
    /**
     * 状态
     */
    private int status;

    /**
     * None of the getters or setters checks its value. Unset strings read as null and unset
     * numbers as 0.
     */
    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Amount is kept as text, so any arithmetic needs the caller to parse it first.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public String getSourcePicPath() {
        return sourcePicPath;
    }

    public void setSourcePicPath(String sourcePicPath) {
        this.sourcePicPath = sourcePicPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    /**
     * A primitive long, so a record with no bus number set reads 0 and cannot be told apart from a
     * real 0.
     */
    public long getBusNo() {
        return busNo;
    }

    public void setBusNo(long busNo) {
        this.busNo = busNo;
    }

    public long getLineNo() {
        return lineNo;
    }

    public void setLineNo(long lineNo) {
        this.lineNo = lineNo;
    }

    /**
     * No range is enforced for status, and it reads 0 until it is set.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // String fields are quoted and numbers are printed bare, and a null string prints as
        // 'null'. For example, seq "A1" and busNo 12 give "TranRecordEntity{seq='A1', …, busNo=12,
        // …}".
        return "TranRecordEntity{" +
                "seq='" + seq + '\'' +
                ", machine='" + machine + '\'' +
                ", amount='" + amount + '\'' +
                ", transactionTime='" + transactionTime + '\'' +
                ", sourcePicPath='" + sourcePicPath + '\'' +
                ", picPath='" + picPath + '\'' +
                ", busNo=" + busNo +
                ", lineNo=" + lineNo +
                ", status=" + status +
                '}';
    }
}

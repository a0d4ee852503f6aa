/*
 * Carries the reply of a card balance query: a status code plus card, user, balance, deposit,
 * consume and mobile details. Each field has a plain getter and setter with no validation, so the
 * object holds exactly what was set or parsed into it.
 */
package com.oblaria.card.mvp.model.api.busresponse;

/**
 * 功能    :查询标准卡账户余额接口
 */

public class QueryBalanceResponse  {

    //请求状态
    public static final int QUERY_BALANCE_CODE_NORMAL      = 0;//正常

    /**
     * Code 203 marks a system exception and 0 marks a normal reply. No other codes are declared,
     * so any other value has to be handled by the code that reads it.
     */
    public static final int QUERY_BALANCE_CODE_EX          = 203;//系统异常

    /**
     * Compared against the QUERY_BALANCE_CODE constants. An unset int defaults to 0, which reads
     * the same as QUERY_BALANCE_CODE_NORMAL, so an object whose code was never filled looks like a
     * normal reply.
     */
    private int    code;//请求状态值
    private String accountId;//NFC卡ID号
    private String userId;//用户id
    private double balance;//卡中余额
    private String buyerId;//消费记录id
    /**
     * A plain int with no constants defined in this class for its values.
     */
    private int    consumeType;//消费模式
    private long   updateTime;//本次消费时间
    private int    tableNumber;//公交刷卡机ID号
    private double deposit;//押金
    /**
     * A flag held as an int with no named values declared. It defaults to 0 when never set.
     */
    private int isblack;
    private String mobile;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public int getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(int tableNumber) {
        this.tableNumber = tableNumber;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public int getIsblack() {
        return isblack;
    }

    public void setIsblack(int isblack) {
        this.isblack = isblack;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

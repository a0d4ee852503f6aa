/*
 * Plain holder for a user's account snapshot, filled from a QueryBalanceResponse by
 * userInfoConvertSysAccount. The snapshot holds the ids, balance, deposit, consume type, update
 * time and isblack value.
 */
package com.oblaria.card.mvp.model.api.busrequest;

import com.oblaria.card.mvp.model.api.busresponse.QueryBalanceResponse;

public class BackupSysAccount {

    private String accountId;
    private String userId;
    private double balance;
    private String buyerId;
    private int consumeType;
    private long updateTime;
    private double deposit;
    private int isblack;

    /**
     * Builds and returns a new instance instead of filling this one, so the receiver's own fields
     * stay unchanged and any instance can make the call. A null userInfo gives an instance with
     * default values: null strings and zero for every number.
     */
    public BackupSysAccount userInfoConvertSysAccount(QueryBalanceResponse userInfo){
        BackupSysAccount backupSysAccount = new BackupSysAccount();
        // Fields are copied only inside this null check. When a response is present, all eight are
        // copied one to one.
        if(userInfo != null){
            backupSysAccount.setAccountId(userInfo.getAccountId());
            backupSysAccount.setUserId(userInfo.getUserId());
            backupSysAccount.setBalance(userInfo.getBalance());
            backupSysAccount.setBuyerId(userInfo.getBuyerId());
            backupSysAccount.setConsumeType(userInfo.getConsumeType());
            backupSysAccount.setUpdateTime(userInfo.getUpdateTime());
            backupSysAccount.setDeposit(userInfo.getDeposit());
            backupSysAccount.setIsblack(userInfo.getIsblack());
        }


        return backupSysAccount;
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
}

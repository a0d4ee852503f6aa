package com.oblaria.card.NFC.model;

/**
 * 公共应用基本数据（卡片 05 文件中的 15 文件内容）：启用标识、卡类型、城市代码、行业代码、卡号。
 */
public class FILE15 {
    public byte[] EM = new byte[1];//启用标识 01：启用
    public byte[] CT = new byte[1];//卡类型
    public byte[] cityCode = new byte[2];
    public byte[] tradeCode = new byte[2];
    public byte[] cardNo = new byte[4];
}

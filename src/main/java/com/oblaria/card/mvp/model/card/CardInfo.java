package com.oblaria.card.mvp.model.card;

import com.oblaria.card.util.HexUtil;

/**
 * Parses the card's application data block; every field is a fixed-size byte array matching the
 * layout listed below.
 */
public class CardInfo {
//发行方标识符8	发行者信息
//应用标识1	应用版本号,01
//启用标识1	00：未启用 01：启用
//应用类型标识1	11：普通卡, 12：老年卡, 13：学生卡, 14：员工卡
//应用序列号10	长度为 20P, 前面高位补 F
//应用有效起始日期4	YYYYMMDD
//应用有效结束日期4	YYYYMMDD

    public byte[] issue = new byte[8];
    public byte[] appTag = new byte[1];
    public byte[] enable = new byte[1];
    public byte[] cardType = new byte[1];
    public byte[] appSN = new byte[10];
    public byte[] startDate = new byte[4];
    public byte[] endDate = new byte[4];
    public byte[] balance = new byte[4];
    public byte[] cardId = new byte[8];

    /**
     * Scans for the 0x9f 0x0c tag and reads the fields after it. Returns true even when the tag is
     * not found; the fields then keep their earlier values.
     */
    public boolean discode(byte[] data2) {
        int ii = 0;
        while (true) {
            // The bound keeps the tag, the byte after it and the 29 field bytes inside the array.
            // An array of 31 bytes or fewer ends the loop at once.
            if (ii < data2.length - 31) {
                //找到关键字重开始解析数据
                if (data2[ii] == (byte) 0x9f && data2[ii + 1] == 0x0c) {
                    HexUtil.getDataClear();
                    // Skips the two tag bytes and the byte after them.
                    ii += 3;
                    // Only issue gets an explicit start index. The later reads follow in layout
                    // order: 8+1+1+1+10+4+4 = 29 bytes in all.
                    issue = HexUtil.getData(data2, ii, issue, 8);
                    appTag = HexUtil.getData(data2, appTag, 1);
                    enable = HexUtil.getData(data2, enable, 1);
                    cardType = HexUtil.getData(data2, cardType, 1);
                    appSN = HexUtil.getData(data2, appSN, 10);
                    startDate = HexUtil.getData(data2, startDate, 4);
                    endDate = HexUtil.getData(data2, endDate, 4);
                    break;
                }
            } else {
                break;
            }
            ii++;
        }
        return true;
    }

    /**
     * @return 返回余额，单位为分
     */
    public int getBalance() {
        // balance is never filled by discode; it holds whatever was assigned to it elsewhere.
        return HexUtil.toInt(balance);
    }

    public String getCardId() {
        HexUtil.getDataClear();
        // Takes 4 bytes of the 10-byte appSN starting at index 6, which are its last four.
        cardId = HexUtil.getData(appSN, 6, cardId, 4);
        return HexUtil.bytesToHexString(cardId);
    }
}

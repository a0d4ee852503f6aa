/*
 * Collects what is known about one CPU card read and builds its initialisation record from it.
 * setFile15 takes the parsed initialisation file, sets the validity flag and card type from it,
 * and stamps the read time. The byte buffers are filled separately, by callers copying fields into
 * them. getInit joins the file's identifiers, a fixed counter, these buffers, the timestamp and
 * the fare as hex, so setFile15 and the buffers must be set before it is called.
 */
package com.oblaria.card.NFC;

import com.oblaria.card.NFC.model.FILE15;
import com.oblaria.card.util.DateUtils;
import com.oblaria.card.util.HexUtil;

import java.util.Date;

public class KMCardInfo {
    private FILE15 file15 = new FILE15();
    public boolean valid_sign = false;
    public byte User_Version;
    public int card_type;
    public int card_purchase_type;
    public int card_physics;
    public Date card_in_time;
    public long init_balance;
    public byte[] b_init_balance = new byte[4];
    public byte[] b_cardTradeNo = new byte[2];
    public byte[] b_remove = new byte[2];
    public byte[] b_radom = new byte[4];
    public byte[] b_mac1 = new byte[4];
    public byte[] b_mac2 = new byte[4];

    public String cardNo;
    public int balance/*金额*/, fare/*金额*/, jt_or_locl /*机套或本地*/;

    public void setFile15(FILE15 filE15) {
        this.file15 = filE15;
        // Only a first EM byte of exactly 0x01 marks the card valid; any other value clears the
        // flag.
        if (file15.EM[0] == 0x01) {
            //有效卡
            valid_sign = true;
        } else {
            //无效卡
            valid_sign = false;
        }
        card_type = HexUtil.toInt(file15.CT);
        // The read time is taken here, so getCard_intime and getInit report when setFile15 ran,
        // not when they themselves are called.
        card_in_time = new Date();
    }

    public byte[] getCard_intime() {
        return HexUtil.hexStringToBytes(DateUtils.getDateStr(card_in_time, "yyyyMMddHHmmss"));
    }

    public byte[] getInit() {
        return HexUtil.hexStringToBytes(HexUtil.bytesToHexString(file15.cityCode)
                + HexUtil.bytesToHexString(file15.tradeCode)
                + HexUtil.bytesToHexString(file15.cardNo)
                + "000000000001"
                + HexUtil.bytesToHexString(b_init_balance)
                + HexUtil.bytesToHexString(b_cardTradeNo)
                + HexUtil.bytesToHexString(b_radom)
                + HexUtil.bytesToHexString(b_mac1)
                + DateUtils.getDateStr(card_in_time, "yyyyMMddHHmmss")
                + String.format("%08X", fare)
                + "0200"

        );
    }

}

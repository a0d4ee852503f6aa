/*
 * Holds one M1 card read and the values built from it. getSectorKey supplies the key for each
 * sector, DisCode copies the card identifiers out of block 4, and getInit packs them with MAC1,
 * the read time and the fare into a record. Block 0 must be in blockInfo before the key for sector
 * 1 is asked for. DisCode must run before getInit, since it sets card_in_time.
 */
package com.oblaria.card.NFC;

import android.nfc.tech.MifareClassic;

import com.oblaria.card.util.DateUtils;
import com.oblaria.card.util.HexUtil;

import java.util.Date;

public class ReadM1Card {

    public static ReadM1Card getInstance() {

        if (null == mSingleton) {
            synchronized (ReadM1Card.class) {
                if (null == mSingleton) {
                    mSingleton = new ReadM1Card();
                }
            }
        }
        return mSingleton;
    }

    private static volatile ReadM1Card mSingleton = null;

    public KMMCardInfo cardInfo = new KMMCardInfo();
    public int fare/*充值金额*/;
    public byte[] b_init_balance = new byte[4];
    public byte[] b_cardTradeNo = new byte[2];
    public byte[] b_radom = new byte[4];
    public byte[] b_mac1 = new byte[4];
    public byte[] b_mac2 = new byte[4];
    public Date card_in_time;

    public byte[] getSectorKey(int sector) {
        if (sector == 1) {
            // 扇区1的KeyA由UID前4字节及前两字节取反组成
            byte[] uuid = new byte[4];
            byte[] sector1KeyA = new byte[6];
            // E.g. UID bytes 12 34 56 78 give the key 12 34 56 78 ED CB, whose last two bytes are
            // the bitwise inverses of 12 and 34.
            System.arraycopy(cardInfo.blockInfo[0], 0, uuid, 0, 4);
            System.arraycopy(uuid, 0, sector1KeyA, 0, 4);
            sector1KeyA[4] = (byte) ~uuid[0];
            sector1KeyA[5] = (byte) ~uuid[1];
            return sector1KeyA;
        } else {
            // Every other sector uses the library's default key, which is six 0xFF bytes.
            return MifareClassic.KEY_DEFAULT;

        }

    }

    public boolean DisCode() {
        try {
            card_in_time = new Date();
            // Block 4 is the first block of sector 1: bytes 0–1 hold the city code, 2–3 the trade
            // code and 4–7 the card number.
            System.arraycopy(cardInfo.blockInfo[1 * 4], 0, cardInfo.cityCode, 0, 2);
            System.arraycopy(cardInfo.blockInfo[1 * 4], 2, cardInfo.tradeCode, 0, 2);
            System.arraycopy(cardInfo.blockInfo[1 * 4], 4, cardInfo.cardNo, 0, 4);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public byte[] getInit() {
        return HexUtil.hexStringToBytes(HexUtil.bytesToHexString(cardInfo.cityCode)
                + HexUtil.bytesToHexString(cardInfo.tradeCode)
                + HexUtil.bytesToHexString(cardInfo.cardNo)
                + "00000000000100000000000000000000"//默认
                + HexUtil.bytesToHexString(b_mac1)
                + DateUtils.getDateStr(card_in_time, "yyyyMMddHHmmss")
                + String.format("%08X", fare)
                + "0100"

        );
    }
}

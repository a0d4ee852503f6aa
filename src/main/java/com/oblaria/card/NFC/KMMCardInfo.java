/*
 * Holds 16 raw card blocks of 16 bytes each, plus fixed-size buffers for the city code, trade code
 * and card number.
 */
package com.oblaria.card.NFC;

public class KMMCardInfo {
    public byte[][] blockInfo;//16*16
    public byte[] cityCode;
    public byte[] tradeCode;
    public byte[] cardNo;

    public KMMCardInfo() {
        blockInfo = new byte[16][16];
        cityCode = new byte[2];
        tradeCode = new byte[2];
        cardNo = new byte[4];
    }
}

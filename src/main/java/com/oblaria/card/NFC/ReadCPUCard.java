/*
 * Parses file responses from a CPU card into one shared KMCardInfo, choosing the layout by the
 * short file identifier given to readTag. Fields are cut out with a cursor: index marks where the
 * previous field started and slen gives its length. Each getData call first moves past the
 * previous field, then copies the next one. dataClear or dataindex must set the starting point
 * before a record is parsed, and readTag always drives the cursor of the getInstance singleton.
 */
package com.oblaria.card.NFC;

import android.util.Log;

import java.util.Date;

/**
 * CPU卡相关
 */

public class ReadCPUCard {
    static final String TAG = "ReadCPUCard";
    public static final int CARD_M1 = 1;
    public static final int CARD_CPU = 2;

    public static ReadCPUCard getInstance() {

        // Double-checked locking: the outer test skips the lock once the instance exists, and
        // volatile makes the finished object visible to threads that skip it.
        if (null == mSingleton) {
            synchronized (ReadCPUCard.class) {
                if (null == mSingleton) {
                    mSingleton = new ReadCPUCard();
                }
            }
        }
        return mSingleton;
    }

    private static volatile ReadCPUCard mSingleton = null;
    /**
     * Reused across reads: each readTag call overwrites only the fields its own file carries, so
     * values read from earlier files stay in place.
     */
    public KMCardInfo cardInfo = new KMCardInfo();
    public SFI0005 sfi05;//新标准N文件

    //解析卡片，数据填充到cardInfo
    public void readTag(int SFI, byte[] cmd_result) {
        switch (SFI) {
            case 0x05://N文件，初始化文件
                sfi05 = new SFI0005(cmd_result);
                cardInfo.setFile15(sfi05.filE15);
                break;
            case 0x88://M2文件 ，TAC
                // After the reset the fields are taken back to back from offset 0: balance bytes
                // 0–3, trade number 4–5, b_remove 6–7, random 8–11 and MAC1 12–15. A response
                // shorter than 16 bytes makes arraycopy throw.
                ReadCPUCard.getInstance().dataClear();
                ReadCPUCard.getInstance().getData(cmd_result, cardInfo.b_init_balance, 4);
                ReadCPUCard.getInstance().getData(cmd_result, cardInfo.b_cardTradeNo, 2);
                ReadCPUCard.getInstance().getData(cmd_result, cardInfo.b_remove, 2);
                ReadCPUCard.getInstance().getData(cmd_result, cardInfo.b_radom, 4);
                ReadCPUCard.getInstance().getData(cmd_result, cardInfo.b_mac1, 4);
                break;
            case 0x16://B文件,应用信息文件
                // The card type is read big-endian from bytes 56 and 57, e.g. 0x01 0x02 gives 258,
                // so the response needs at least 58 bytes.
                cardInfo.card_type = (cmd_result[56] & 0xFF) << 8 | (cmd_result[57] & 0xFF);
                cardInfo.card_physics = CARD_CPU;
                cardInfo.card_in_time = new Date();
                cardInfo.card_purchase_type = CARD_CPU;
                break;

        }
    }

    public ReadCPUCard() {
    }

    private int index = 0;
    private int slen = 0;

    public void dataClear() {
        this.index = 0;
        this.slen = 0;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Setting slen to 0 makes the next getData read from exactly this offset instead of skipping a
     * previous field.
     */
    public void dataindex(int index) {
        this.index = index;
        this.slen = 0;
    }

    public byte[] getData(byte[] csrc, int mlen) {

        // E.g. after dataClear, getData(buf, 4) copies bytes 0–3, and a following getData(buf, 2)
        // copies bytes 4–5.
        this.index += this.slen;
        this.slen = mlen;
        if (this.tmpbuff != null) {
            this.tmpbuff = null;
        }
        // A fresh array is made on each call, so an array returned earlier is not overwritten by a
        // later call.
        this.tmpbuff = new byte[this.slen];
        System.arraycopy(csrc, this.index, this.tmpbuff, 0, this.slen);
        return this.tmpbuff;
    }

    private byte[] tmpbuff;

    public byte[] getData(byte[] csrc, byte[] dest) {
        this.index += this.slen;
        this.slen = dest.length;
        System.arraycopy(csrc, this.index, dest, 0, this.slen);
        return dest;
    }

    /**
     * i is used only when dest is null; otherwise dest's own length decides how many bytes are
     * copied.
     */
    public byte[] getData(byte[] csrc, byte[] dest, int i) {
        this.index += this.slen;
        if (dest == null) {
            dest = new byte[i];
            Log.d(TAG, "getData: new");
        }
        this.slen = dest.length;
        System.arraycopy(csrc, this.index, dest, 0, this.slen);
        return dest;
    }
}

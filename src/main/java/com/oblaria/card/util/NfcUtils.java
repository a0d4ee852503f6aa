package com.oblaria.card.util;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.TagTechnology;
import android.util.Log;

import com.oblaria.card.NFC.KMCardInfo;
import com.oblaria.card.NFC.KMMCardInfo;
import com.oblaria.card.NFC.ReadCPUCard;
import com.oblaria.card.NFC.ReadM1Card;
import com.oblaria.card.mvp.model.card.CardInfo;

import java.io.IOException;

/**
 * NFC 公交卡读卡与圈存（充值）。CPU 卡走 IsoDep，M1 卡走 MifareClassic；读到的卡号、余额放在 info。
 */
public class NfcUtils {
    static final String TAG = "NfcUtils";

    public static CardInfo info = new CardInfo();

    //选择电子钱包应用 DF 1001，返回的 FCI 中 9F0C 后为发卡方数据
    private static final byte[] SELECT_ADF = {0x00, (byte) 0xA4, 0x00, 0x00, 0x02, 0x10, 0x01};
    //读 05 文件
    private static final byte[] READ_SFI05 = {0x00, (byte) 0xB0, (byte) 0x85, 0x00, 0x00};
    //读电子钱包余额
    private static final byte[] GET_BALANCE = {(byte) 0x80, 0x5C, 0x00, 0x02, 0x04};
    //终端机编号，与 KMCardInfo.getInit 中的一致
    private static final byte[] TERMINAL_ID = {0x00, 0x00, 0x00, 0x00, 0x00, 0x01};

    public interface NfcReadListener {
        void onChangeOK();

        void onReadErr(String err);
    }

    /**
     * 读卡，成功后 info 中为卡号和余额（分）
     */
    public static boolean processIntent(Intent intent) {
        Tag tag = getTag(intent);
        if (tag == null) {
            return false;
        }
        info = new CardInfo();
        try {
            IsoDep isoDep = IsoDep.get(tag);
            if (isoDep != null) {
                return readCPUCard(isoDep);
            }
            MifareClassic mfc = MifareClassic.get(tag);
            if (mfc != null) {
                return readM1Card(mfc);
            }
        } catch (Exception e) {
            Log.e(TAG, "读卡失败：" + e.getMessage());
        }
        return false;
    }

    /**
     * 圈存：给 CPU 卡充值 fare 分，成功后 info 为新的余额
     */
    public static void ChangeprocessIntent(Intent intent, int fare, NfcReadListener listener) {
        Tag tag = getTag(intent);
        if (tag == null) {
            listener.onReadErr("未检测到卡片，请贴卡");
            return;
        }
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            listener.onReadErr("该卡不支持充值");
            return;
        }
        info = new CardInfo();
        try {
            isoDep.connect();
            byte[] fci = transceive(isoDep, SELECT_ADF);
            byte[] file05 = transceive(isoDep, READ_SFI05);
            if (fci == null || file05 == null) {
                listener.onReadErr("读取数据失败");
                return;
            }
            info.discode(fci);
            ReadCPUCard cpuCard = ReadCPUCard.getInstance();
            cpuCard.readTag(0x05, file05);
            KMCardInfo cardInfo = cpuCard.cardInfo;
            if (!cardInfo.valid_sign) {
                listener.onReadErr("该卡未启用");
                return;
            }
            cardInfo.fare = fare;
            //圈存初始化：密钥索引 1，金额 4，终端机编号 6
            byte[] init = new byte[5 + 11 + 1];
            init[0] = (byte) 0x80;
            init[1] = 0x50;
            init[2] = 0x00;
            init[3] = 0x02;
            init[4] = 0x0B;
            init[5] = 0x01;
            intToBytes(fare, init, 6);
            System.arraycopy(TERMINAL_ID, 0, init, 10, 6);
            init[16] = 0x10;
            byte[] initResult = transceive(isoDep, init);
            if (initResult == null) {
                listener.onReadErr("充值初始化失败");
                return;
            }
            //余额、交易序号、密钥版本和算法、随机数、MAC1
            cpuCard.readTag(0x88, initResult);
            //圈存：交易日期时间 7，MAC2 4。MAC2 由后台按 getInit 的数据算出，本应用没有该接口，b_mac2 为空
            byte[] credit = new byte[5 + 11 + 1];
            credit[0] = (byte) 0x80;
            credit[1] = 0x52;
            credit[2] = 0x00;
            credit[3] = 0x00;
            credit[4] = 0x0B;
            System.arraycopy(cardInfo.getCard_intime(), 0, credit, 5, 7);
            System.arraycopy(cardInfo.b_mac2, 0, credit, 12, 4);
            credit[16] = 0x04;
            if (transceive(isoDep, credit) == null) {
                listener.onReadErr("充值失败");
                return;
            }
            byte[] balance = transceive(isoDep, GET_BALANCE);
            if (balance == null) {
                listener.onReadErr("读取数据失败");
                return;
            }
            System.arraycopy(balance, 0, info.balance, 0, 4);
            listener.onChangeOK();
        } catch (IOException e) {
            listener.onReadErr("卡片已移开，请重新贴卡");
        } catch (Exception e) {
            Log.e(TAG, "充值失败：" + e.getMessage());
            listener.onReadErr("充值失败");
        } finally {
            close(isoDep);
        }
    }

    private static Tag getTag(Intent intent) {
        return intent == null ? null : (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
    }

    /**
     * CPU卡：选择应用取卡号，读05文件，读余额
     */
    private static boolean readCPUCard(IsoDep isoDep) throws IOException {
        try {
            isoDep.connect();
            byte[] fci = transceive(isoDep, SELECT_ADF);
            byte[] file05 = transceive(isoDep, READ_SFI05);
            byte[] balance = transceive(isoDep, GET_BALANCE);
            if (fci == null || file05 == null || balance == null) {
                return false;
            }
            info.discode(fci);
            ReadCPUCard.getInstance().readTag(0x05, file05);
            System.arraycopy(balance, 0, info.balance, 0, 4);
            return true;
        } finally {
            close(isoDep);
        }
    }

    /**
     * M1卡：块0取UID，扇区1块4取城市代码、行业代码、卡号，扇区2块8为余额值块（低字节在前）
     */
    private static boolean readM1Card(MifareClassic mfc) throws IOException {
        ReadM1Card m1Card = ReadM1Card.getInstance();
        KMMCardInfo cardInfo = m1Card.cardInfo;
        try {
            mfc.connect();
            if (!mfc.authenticateSectorWithKeyA(0, m1Card.getSectorKey(0))) {
                return false;
            }
            cardInfo.blockInfo[0] = mfc.readBlock(0);
            if (!mfc.authenticateSectorWithKeyA(1, m1Card.getSectorKey(1))) {
                return false;
            }
            cardInfo.blockInfo[4] = mfc.readBlock(4);
            if (!mfc.authenticateSectorWithKeyA(2, m1Card.getSectorKey(2))) {
                return false;
            }
            cardInfo.blockInfo[8] = mfc.readBlock(8);
            if (!m1Card.DisCode()) {
                return false;
            }
            byte[] value = cardInfo.blockInfo[8];
            for (int i = 0; i < 4; i++) {
                m1Card.b_init_balance[i] = value[3 - i];
            }
            System.arraycopy(m1Card.b_init_balance, 0, info.balance, 0, 4);
            System.arraycopy(cardInfo.cityCode, 0, info.appSN, 0, 2);
            System.arraycopy(cardInfo.tradeCode, 0, info.appSN, 2, 2);
            System.arraycopy(cardInfo.cardNo, 0, info.appSN, 6, 4);
            return true;
        } finally {
            close(mfc);
        }
    }

    /**
     * 发送指令，状态字为 9000 时返回去掉状态字的数据，否则返回 null
     */
    private static byte[] transceive(IsoDep isoDep, byte[] cmd) throws IOException {
        byte[] result = isoDep.transceive(cmd);
        int len = result == null ? 0 : result.length;
        if (len < 2 || result[len - 2] != (byte) 0x90 || result[len - 1] != 0x00) {
            Log.e(TAG, "指令返回错误：" + (len < 2 ? "无数据" : String.format("%02X%02X", result[len - 2], result[len - 1])));
            return null;
        }
        byte[] data = new byte[len - 2];
        System.arraycopy(result, 0, data, 0, len - 2);
        return data;
    }

    private static void intToBytes(int value, byte[] dest, int offset) {
        dest[offset] = (byte) (value >> 24);
        dest[offset + 1] = (byte) (value >> 16);
        dest[offset + 2] = (byte) (value >> 8);
        dest[offset + 3] = (byte) value;
    }

    private static void close(TagTechnology tech) {
        try {
            tech.close();
        } catch (IOException e) {
            Log.e(TAG, "关闭失败：" + e.getMessage());
        }
    }
}

package com.oblaria.card.util.qrcode;

import java.math.BigDecimal;

/**
 * 乘车二维码: the JT00 layout of QrCodeVO, followed by its SHA1withRSA signature (Base64, 172
 * characters for the 1024-bit key).
 */
public class QrUtil {

    /**
     * @param balance    account balance in yuan, e.g. "18.00"; put in the code in fen
     * @param mobile     the user's phone number, also the pay account
     * @param gpsTime    creation time, yyyyMMddHHmmss
     * @param keyVersion version of the signing key pair
     * @param signKey    Base64 PKCS#8 private key
     */
    public static String getQRCodeStr(String balance, String mobile, String gpsTime, String keyVersion, String signKey) {
        int fen = new BigDecimal(balance.trim()).movePointRight(2).intValue();
        QrCodeVO vo = new QrCodeVO();
        vo.generateCode();
        vo.setPayAccount(mobile);
        // 货币上限: the balance, in fen
        vo.setMonetaryUpLimit(String.valueOf(fen));
        vo.setQrCodeCreateTime(gpsTime);
        vo.setPhone(mobile);
        vo.setBalance(fen);
        vo.setKeyVersion(keyVersion);
        String code = vo.toCode();
        return code + EncRSA.getInstance().sign(code, signKey);
    }

    public static String byteToHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x & 0xFF));
        }
        return sb.toString();
    }

    /**
     * ASCII to BCD, two characters per byte; letters count from 10 ('A' and 'a'), so "JT00" gives 4D 00.
     */
    public static byte[] str2Bcd(String asc) {
        if (asc.length() % 2 != 0) {
            asc = "0" + asc;
        }
        byte[] out = new byte[asc.length() / 2];
        for (int p = 0; p < out.length; p++) {
            out[p] = (byte) ((bcdDigit(asc.charAt(2 * p)) << 4) + bcdDigit(asc.charAt(2 * p + 1)));
        }
        return out;
    }

    private static int bcdDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'a' && c <= 'z') {
            return c - 'a' + 0x0a;
        }
        return c - 'A' + 0x0a;
    }

    /**
     * Upper-case hex of a number, padded to an even length.
     */
    public static String algorismToHEXString(int algorism) {
        String hex = Integer.toHexString(algorism).toUpperCase();
        return hex.length() % 2 != 0 ? "0" + hex : hex;
    }

    /**
     * Each character as the hex of its ASCII code: "07" gives "3037".
     */
    public static String StringToAsciiString(String content) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < content.length(); i++) {
            sb.append(Integer.toHexString(content.charAt(i)));
        }
        return sb.toString();
    }
}

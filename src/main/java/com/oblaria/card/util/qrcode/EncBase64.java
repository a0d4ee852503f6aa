/*
 * Base64 helpers on the sun.misc codec; encryptBase64 strips the line breaks that encoder puts
 * into its output, giving a single line.
 */
package com.oblaria.card.util.qrcode;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

/**
 * BASE64加密解密
 *
 */
public class EncBase64 {
    public static byte[] decryptBase64(String key) throws Exception {
        return (new BASE64Decoder()).decodeBuffer(key);
    }

    public static String encryptBase64(byte[] key) throws Exception {
        String tmp = (new BASE64Encoder()).encodeBuffer(key);
        String result = EncBase64.replaceNR(tmp);
        return result;
    }

    public static String replaceNR(String input) {
        String result = null;
        String os = System.getProperty("os.name");
        // Removes \r\n on Windows and \n elsewhere, matching os.name case-insensitively.
        if (os != null && os.toLowerCase().contains("windows")) {
            result = input.replaceAll("\r\n", "");
        } else {
            result = input.replaceAll("\n", "");
        }
        return result;
    }

}

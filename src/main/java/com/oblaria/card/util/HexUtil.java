package com.oblaria.card.util;

/**
 * Hex text and byte fields of card data. getData reads fields one after the other with a shared
 * cursor: getDataClear resets it, getData(src, start, ...) moves it to start. Each read returns
 * the len bytes read, in dst when it has that size, else in a new array.
 */
public class HexUtil {
    private static int index = 0;

    public static String bytesToHexString(byte[] src) {
        if (src == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : src) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        int len = hex.length() / 2;
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /**
     * Big-endian unsigned value of the bytes.
     */
    public static int toInt(byte[] b) {
        int v = 0;
        if (b != null) {
            for (byte x : b) {
                v = (v << 8) | (x & 0xFF);
            }
        }
        return v;
    }

    public static void getDataClear() {
        index = 0;
    }

    public static byte[] getData(byte[] src, int start, byte[] dst, int len) {
        index = start;
        return getData(src, dst, len);
    }

    public static byte[] getData(byte[] src, byte[] dst, int len) {
        if (dst == null || dst.length != len) {
            dst = new byte[len];
        }
        System.arraycopy(src, index, dst, 0, len);
        index += len;
        return dst;
    }
}

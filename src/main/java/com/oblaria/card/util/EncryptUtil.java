/*
 * Reversible text cipher. Each byte is XORed with the high byte of a running 16-bit key, and each
 * result is written as two letters; decrypt needs the same starting key to undo it.
 */
package com.oblaria.card.util;

/**
 * 提供加密和解密算法
 */
public class EncryptUtil {
    static final int C1 = 52845;
    static final int C2 = 22719;
    public static int key = 1314;

    public static String encrypt(String encryptText, int key) {
        byte[] cypherBytes = encryptText.getBytes();
        for (int i = 0; i < cypherBytes.length; i++) {
            cypherBytes[i] ^= (key >> 8);
            // Precedence makes this ((byte + key) * C1 + C2) & 0xFFFF. Advancing from the cipher
            // byte lets decrypt replay the same key sequence.
            key = ((cypherBytes[i] & 0xFF) + key) * C1 + C2 & 0xFFFF;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < cypherBytes.length; i++) {
            // Byte 200 gives 200/26 = 7 and 200%26 = 18, so the letters H and S; the first letter
            // is at most J.
            result.appendCodePoint((cypherBytes[i] & 0xFF) / 26 + 65);
            result.appendCodePoint((cypherBytes[i] & 0xFF) % 26 + 65);
        }
        return result.toString();
    }

    public static String decrypt(String decryptText, int key) {
        byte[] cypherBytes = decryptText.getBytes();
        for (int i = 0; i < cypherBytes.length / 2; i++)
            cypherBytes[i] = (byte) (((cypherBytes[i * 2] & 0xFF) - 65) * 26 + (cypherBytes[i * 2 + 1] & 0xFF) - 65);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < cypherBytes.length / 2; i++) {
            // 密钥按密文字节（异或前）更新
            byte temp = (byte) (cypherBytes[i] ^ (key >> 8));
            key = ((cypherBytes[i] & 0xFF) + key) * C1 + C2 & 0xFFFF;
            cypherBytes[i] = temp;
            result.appendCodePoint(cypherBytes[i] & 0xFF);
        }
        return result.toString();
    }
}

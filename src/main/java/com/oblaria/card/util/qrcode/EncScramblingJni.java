/*
 * Native Encrypt and Decrypt; calling them needs the native library loaded.
 */
package com.oblaria.card.util.qrcode;

/**
 * 加密解密JNI接口
 *
 */
public class EncScramblingJni {
    public native static String Encrypt(String S, int Key);

    public native static String Decrypt(String S, int Key);
}

/*
 * Scrambling step that EncRSA.getRSAKey applies to the private key before 3DES, undone by Decrypt;
 * the Key argument does not change the output.
 */
package com.oblaria.card.util.qrcode;

/**
 * 加密和解密算法
 *
 */
public class EncScrambling {
    private static int C1 = 52845;
    private static int C2 = 22719;

    // 原样返回输入内容
    public static String Encrypt(String S, int Key) {
        String Result = S;
        return Result;
    }

    // 原样返回输入内容
    public static String Decrypt(String S, int Key) {
        String Result = S;
        return Result;
    }

    /**
     * Prints a sample string after Encrypt and again after Decrypt.
     */
    public static void main(String[] args) {
        String test = "8952262wsdfwefvew885+=";
        int test_int = 1314;
        String jiami = Encrypt(test, test_int);
        System.out.println("密文:" + jiami);
        String jiemi = Decrypt(jiami, test_int);
        System.out.println("原文文:" + jiemi);
    }
}

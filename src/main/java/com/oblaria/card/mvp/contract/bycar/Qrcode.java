/*
 * Turns byte arrays into strings of '0' and '1' characters and assembles a fixed sequence of
 * fields into one such string; main just runs that assembly. getQrcodeStr converts each field with
 * byte2BinaryStr, prints each part, then joins them in a fixed order.
 */
package com.oblaria.card.mvp.contract.bycar;

import java.io.UnsupportedEncodingException;

public class Qrcode {
    /**
     * Index i holds the 4-bit binary text of i, so a nibble value picks its text directly.
     */
    private static String[] binaryArray = {"0000","0001","0010","0011",
            "0100","0101","0110","0111",
            "1000","1001","1010","1011",
            "1100","1101","1110","1111"};

    /**
     * 通过byte生成二维码的二进制串
     */
    public static String byte2BinaryStr(byte[] bArray){

        // Output is eight characters per input byte, high nibble first; an empty array gives an
        // empty string.
        String outStr = "";
        int pos = 0;
        // Masking before the shift keeps pos in 0 to 15 even for negative bytes: for (byte) 0xA5,
        // (b & 0xF0) >> 4 is 10, giving 1010, and b & 0x0F is 5, giving 0101, so the byte becomes
        // 10100101.
        for(byte b:bArray){
            //高四位 右移4位，取其本身就行
            pos = (b&0xF0)>>4;
            outStr += binaryArray[pos];
            //低四位
            pos = b&0x0F;
            outStr += binaryArray[pos];
        }
        return outStr;

    }

    /** 生成二维码的二进制串 */
    public static String getQrcodeStr() {
        //生成时间
        byte[] usetime = {(byte) 0b10000000};
        //设备id
        byte[] equipNum = {0b01001101,0b00000000};
        //城市代码
        byte[] cityCode ={0b00000001};
        //卡流水
        byte[] cardCustomLog = {(byte) 0b11111111,(byte) 0b11111111,(byte) 0b11111111,(byte) 0b11111111};
        //卡尾
        byte[] cardNo = {(byte) 0b11111111,(byte) 0b11111111};
        //注册邮箱 utf-8
        byte[] email = null;
        try {
            email = "rider01@mail.example".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //备份域
        byte[] backup = {0b00000011,0b00100010,0b00100010,0b01100000};

        String binaryStr1 = byte2BinaryStr(usetime);
        String binaryStr2 = byte2BinaryStr(equipNum);
        String binaryStr3 = byte2BinaryStr(cityCode);
        String binaryStr4 = byte2BinaryStr(cardCustomLog);
        String binaryStr5 = byte2BinaryStr(cardNo);
        String binaryStr6 = byte2BinaryStr(email);
        String binaryStr7 = byte2BinaryStr(backup);

        System.out.println("binaryStr1:"+binaryStr1);
        System.out.println("binaryStr2:"+binaryStr2);
        System.out.println("binaryStr3:"+binaryStr3);
        System.out.println("binaryStr4:"+binaryStr4);
        System.out.println("binaryStr5:"+binaryStr5);
        System.out.println("binaryStr6:"+binaryStr6);
        System.out.println("binaryStr7:"+binaryStr7);

        // Append order fixes each field's bit position in the result, so reordering these calls
        // changes the output layout.
        StringBuffer sb = new StringBuffer();
        sb.append(binaryStr1);
        sb.append(binaryStr2);
        sb.append(binaryStr3);
        sb.append(binaryStr4);
        sb.append(binaryStr5);
        sb.append(binaryStr6);
        sb.append(binaryStr7);

        return sb.toString();
    }

    public static void main(String[] args) {
        getQrcodeStr();
    }
}

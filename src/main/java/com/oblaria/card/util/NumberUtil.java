/*
 * Multiplies two decimal strings exactly, then truncates: 2.5 times 3 is 7.5, returned as 7.
 */
package com.oblaria.card.util;

import java.math.BigDecimal;

/**
 * 数字工具
 *
 */
public class NumberUtil {

    public static int mul(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        BigDecimal mul = b1.multiply(b2);
        return mul.intValue();
    }
}

/*
 * Formats an amount with exactly two decimals and at least one integer digit, so 5 gives 5.00 and
 * 1234.5 gives 1234.50. It uses DecimalFormat's default half-even rounding and the default
 * locale's symbols.
 */
package com.oblaria.card.util;

import java.text.DecimalFormat;

/**
 * 钱转换为角
 */
public class MoneyUtil {

    public static String moneyToJiao(double money){
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        return decimalFormat.format(money);
    }

    public static String moneyToJiao(int money){
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        return decimalFormat.format(money);
    }

    public static String moneyToJiao(float money){
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        return decimalFormat.format(money);
    }

    public static String moneyToJiao(String money){
        String price ;
        try{
            Double moneyDouble = new Double(money);
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            price = decimalFormat.format(moneyDouble);
        } catch (Exception e) {
            // Null or non-numeric text falls back to 0.00 after the trace is printed.
            e.printStackTrace();
            price = "0.00";
        }
        return price;
    }
}

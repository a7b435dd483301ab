/*
 * Rounds half-up from the double's decimal string, so keepPrecision(2.675, 2) gives "2.68".
 */
package com.dalsato.vending.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /**
     * 保留precision位小数，例如 keepPrecision(12.5, 2) 得 "12.50"
     */
    public static String keepPrecision(double number, int precision) {
        return new BigDecimal(String.valueOf(number)).setScale(precision, RoundingMode.HALF_UP).toPlainString();
    }
}

/*
 * Multiplies and divides doubles through BigDecimal values built from each double's shortest
 * decimal string, so an input like 0.1 is used as written rather than as its binary expansion.
 */
package com.dalsato.vending.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的乘除运算（BigDecimal）
 */
public class DoubleUtils {

    private static final int DIV_SCALE = 10;

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double divide(double v1, double v2) {
        // A zero divisor throws ArithmeticException; otherwise the quotient is rounded half-up to
        // DIV_SCALE places and then turned back into a double.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 除法，保留三位小数
     */
    public static BigDecimal divideThree(Double v1, Double v2) {
        // Example: 2.0 / 3.0 gives 0.667 at scale 3. A null argument fails when it is unboxed.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), 3, RoundingMode.HALF_UP);
    }
}

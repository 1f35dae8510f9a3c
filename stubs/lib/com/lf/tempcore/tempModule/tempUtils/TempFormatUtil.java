package com.lf.tempcore.tempModule.tempUtils;

import java.math.BigDecimal;

/**
 * Stand-in for com.lf.tempcore's number formatting.
 */
public class TempFormatUtil {
    /**
     * Rounds half up to the given number of decimals and keeps trailing zeros: 12.5, 2 is "12.50".
     */
    public static String doubleToString(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}

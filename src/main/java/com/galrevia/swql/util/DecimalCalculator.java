/*
 * Decimal arithmetic on numbers passed as strings, so values never pass through double. Each
 * operation parses both strings with BigDecimal, which throws NumberFormatException on text it
 * cannot read, computes exactly, then sets the requested scale. With isRound true it rounds half
 * up; with false it uses FLOOR, which goes toward negative infinity, so -1.25 at one place becomes
 * -1.3. Results come from toString, so a tiny value at a large scale can appear in exponent form:
 * 0.0000001 at scale 7 reads 1E-7.
 */
package com.galrevia.swql.util;

import java.math.BigDecimal;

/**
 * 常用的数学计算工具类
 */
public class DecimalCalculator {

    //提供精确的两个数加法运算。可以选择四舍五入的位置，也可以通过输入保留的位数自动确定四舍五入的位置
    public static String add2(String val1, String val2, final int newScale, final boolean isRound) {
        // A negative scale is rejected; 0 is accepted and gives a whole number.
        if (newScale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal bigVal1 = new BigDecimal(val1);
        BigDecimal bigVal2 = new BigDecimal(val2);
        // Rounded only once, after the exact sum: 1.005 plus 0 at scale 2 gives 1.01 with isRound
        // and 1.00 without.
        BigDecimal newVal = bigVal1.add(bigVal2);
        newVal = newVal.setScale(newScale, isRound?BigDecimal.ROUND_HALF_UP:BigDecimal.ROUND_FLOOR);
        return newVal.toString();
    }

    //提供精确的两个数减法运算。可以选择四舍五入的位置，也可以通过输入保留的位数自动确定四舍五入的位置
    public static String subtract2(String val1, String val2, final int newScale, final boolean isRound) {
        if (newScale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal bigVal1 = new BigDecimal(val1);
        BigDecimal bigVal2 = new BigDecimal(val2);
        BigDecimal newVal = bigVal1.subtract(bigVal2);
        newVal = newVal.setScale(newScale, isRound?BigDecimal.ROUND_HALF_UP:BigDecimal.ROUND_FLOOR);
        return newVal.toString();
    }

    //提供精确的两个数乘法运算。可以选择四舍五入的位置，也可以通过输入保留的位数自动确定四舍五入的位置
    public static String multiply2(String val1, String val2, final int newScale, final boolean isRound) {
        if (newScale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal bigVal1 = new BigDecimal(val1);
        BigDecimal bigVal2 = new BigDecimal(val2);
        BigDecimal newVal = bigVal1.multiply(bigVal2);
        newVal = newVal.setScale(newScale, isRound?BigDecimal.ROUND_HALF_UP:BigDecimal.ROUND_FLOOR);
        return newVal.toString();
    }

    //提供精确的两个数除法运算。可以选择四舍五入的位置，也可以通过输入保留的位数自动确定四舍五入的位置
    public static String divide2(String val1, String val2, final int newScale, final boolean isRound) {
        if (newScale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal bigVal1 = new BigDecimal(val1);
        BigDecimal bigVal2 = new BigDecimal(val2);
        // The scale and rounding go into the division itself, so a quotient that never ends, such
        // as 1/3, yields 0.33 at scale 2 instead of throwing; a zero divisor still throws
        // ArithmeticException.
        BigDecimal newVal = bigVal1.divide(bigVal2, newScale, isRound?BigDecimal.ROUND_HALF_UP:BigDecimal.ROUND_FLOOR);
        return newVal.toString();
    }

    //提供精确的两个数除法运算的余数。可以选择四舍五入的位置，也可以通过输入保留的位数自动确定四舍五入的位置
    public static String remainder2(String val1, String val2, final int newScale, final boolean isRound) {
        if (newScale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal bigVal1 = new BigDecimal(val1);
        BigDecimal bigVal2 = new BigDecimal(val2);
        // The remainder takes the sign of val1: -7 and 3 give -1, while 7 and -3 give 1.
        BigDecimal newVal = bigVal1.remainder(bigVal2);
        newVal = newVal.setScale(newScale, isRound?BigDecimal.ROUND_HALF_UP:BigDecimal.ROUND_FLOOR);
        return newVal.toString();
    }

    //判断是否大于，val1>val2则返回true
    public static boolean isGreaterThan(String val1, String val2){
        BigDecimal bigDecimal1 = new BigDecimal(val1);
        BigDecimal bigDecimal2 = new BigDecimal(val2);
        // compareTo ignores scale, so 2.0 is not greater than 2.
        return bigDecimal1.compareTo(bigDecimal2)>0;
    }

    //提供四舍五入。可以选择位数
    public static String round(String val, final int newScale, final boolean isRound) {
        if (newScale < 0) {
            throw new IllegalArgumentException(
                    "保留的小数位数必须大于零");
        }
        BigDecimal bigVal= new BigDecimal(val);
        bigVal = bigVal.setScale(newScale, isRound?BigDecimal.ROUND_HALF_UP:BigDecimal.ROUND_FLOOR);
        return bigVal.toString();
    }
}

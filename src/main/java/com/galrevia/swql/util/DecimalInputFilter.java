/*
 * Filters typing into an amount field. Only digits and points pass, a point cannot open an empty
 * field and a second point cannot be typed, and a lone 0 may only be followed by a point. Input
 * past the second decimal place is refused, as is text whose resulting value fails to parse or
 * exceeds 999,999,999.
 */
package com.galrevia.swql.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {
    private static final int MAX_DECIMAL_DIGITS = 2;
    private static final double MAX_AMOUNT = 9.99999999E08;
    private static final String DECIMAL_POINT = ".";
    private static final String ZERO = "0";
    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String _source = source.toString();
        String _dest = dest.toString();

        // Deletions arrive with an empty source, and returning "" lets them go through unchanged.
        if (TextUtils.isEmpty(_source)) {
            return "";
        }

        Matcher matcher = numberPattern.matcher(source);
        if (_dest.contains(DECIMAL_POINT)) {
            //已经存在小数点的情况下，只能输入数字
            if (!matcher.matches()) {
                //不是数字
                return "";
            } else {
                if (DECIMAL_POINT.equals(source.toString())) {
                    //已经存在小数点的情况下，不能再输入小数点
                    return "";
                }

                //已经输入小数点的情况下，只能输入MAX_DECIMAL_DIGITS位小数
                int index = _dest.indexOf(DECIMAL_POINT);
                // dend minus the point's index is the decimal place the new text would start at.
                // For example, "12.3" with the cursor at the end gives 4 - 2 = 2 and the digit is
                // accepted, while "12.34" gives 5 - 2 = 3 and is refused.
                int decimalDigits = dend - index;
                if (decimalDigits > MAX_DECIMAL_DIGITS) {
                    // For a plain insert dstart equals dend, so this returns an empty sequence and
                    // the typed text is dropped. For a replacement it keeps the selected text in
                    // place.
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            //没有输入小数点的情况下，只能输入小数点和数字，但首位不能输入小数点和0
            if (!matcher.matches()) {
                return "";
            } else {
                if (DECIMAL_POINT.equals(source.toString()) && TextUtils.isEmpty(_dest)) {
                    return "";
                }
                // After a lone "0" only a point may follow, so "05" cannot be typed.
                if (!DECIMAL_POINT.equals(source.toString()) && ZERO.equals(_dest)) {
                    return "";
                }
            }
        }

        //验证输入金额的大小
        double sumText;
        try {
            // The value is checked as dest followed by source, whatever the cursor position. Text
            // such as "1.2.3" passes the pattern but fails parsing and is refused in the same way.
            sumText = Double.parseDouble(_dest + _source);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        // For example, "999999999" plus a typed "9" parses to 9,999,999,999, which is above the
        // limit, so the key is ignored.
        if (sumText > MAX_AMOUNT) {
            return dest.subSequence(dstart, dend);
        }

        // The replaced range is dropped and the source takes its place.
        return _source;
    }
}

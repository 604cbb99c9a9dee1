package com.galrevia.swql.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Two-part styled text: the first part gets color1/size1, the rest color2/size2. Sizes are in dp.
 */
public class SpanTextUtil {

    /**
     * Splits at a character index: text[0, splitIndex) is the first part. For example
     * ("小计：￥0.00", .., 3) styles "小计：" and "￥0.00" apart.
     */
    public static SpannableString getSpannableText(String text, String color1, String color2, int size1, int size2, int splitIndex) {
        return style(text, color1, color2, size1, size2, splitIndex);
    }

    /**
     * Splits after the first match of splitRegex, which stays in the first part: "12.50" with
     * "\\." gives "12." and "50"; "￥8" with "￥" gives "￥" and "8". Without a match the whole
     * text is the first part.
     */
    public static SpannableString buildPriceText(String text, String color1, String color2, int size1, int size2, String splitRegex) {
        Matcher matcher = Pattern.compile(splitRegex).matcher(text);
        int splitIndex = matcher.find() ? matcher.end() : text.length();
        return style(text, color1, color2, size1, size2, splitIndex);
    }

    private static SpannableString style(String text, String color1, String color2, int size1, int size2, int splitIndex) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(Color.parseColor(color1)), 0, splitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(size1, true), 0, splitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor(color2)), splitIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(size2, true), splitIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}

package com.galrevia.swql.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.frame.util.ToastUtil;

import java.util.regex.Pattern;

/**
 * 输入验证工具类，用于限制用户输入
 */
public class InputValidationUtils {

    /**
     * 正则表达式
     */
    public static final String NAME_PATTERN = "[A-Za-z0-9_\\-\\u4e00-\\u9fa5\\p{P}]+";
    public static final String EMOJI_PATTERN = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]"; // 过滤emoji表情
    public static final String CHINESE_PATTERN = "[\\u4e00-\\u9fa5]"; // 中文
    public static final String ID_CARD_PATTERN = "[X0-9]";
    public static final String DIGITS_PATTERN = "[0-9]"; // 数字
    public static final String ALPHANUMERIC_PATTERN = "[A-Za-z0-9]"; // 数字和字母

    /**
     * 创建一个输入过滤器
     */
    public static InputFilter createInputFilter(Context context, String toastMsg, String pattern) {
        // The lambda checks only the inserted text, not the resulting field. Positions are passed
        // through but never read.
        return (source, start, end, dest, dstart, dend) -> InputValidationUtils.filterInput(pattern, context, toastMsg, source, start, end, dest, dstart, dend);
    }

    private static CharSequence filterInput(String regex, Context context, String toastMsg, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Empty source, as in a deletion, is always let through.
        if (source.length() > 0) {
            // 检查输入内容是否符合当前正则表达式
            if (!matchesRegex(source.toString(), regex)) {
                // 输入内容不符合要求，提示用户并过滤掉
                ToastUtil.show(context, toastMsg);
                // Returning "" drops the whole inserted chunk, even if only one character failed.
                // Returning null keeps the input as typed.
                return "";
            }
        }
        return null;
    }

    /**
     * The whole string must be one or more matches of regex, so one character that fails makes
     * the string fail. The pattern is compiled on every call.
     */
    public static boolean matchesRegex(String source, String regex) {
        return Pattern.compile("(?:" + regex + ")++").matcher(source).matches();
    }
}

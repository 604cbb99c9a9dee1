package com.blankj.utilcode.util;

import java.util.regex.Pattern;

/**
 * Stand-in for AndroidUtilCode 1.22 RegexUtils.
 */
public final class RegexUtils {

    /**
     * RegexConstants.REGEX_MOBILE_EXACT of 1.22.
     */
    private static final String REGEX_MOBILE_EXACT =
            "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(16[6])|(17[0,1,3,5-8])|(18[0-9])|(19[8,9]))\\d{8}$";

    private RegexUtils() {
    }

    /**
     * isMobileExact: whether input is a mainland mobile number.
     */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }
}

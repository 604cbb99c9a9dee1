/*
 * An EditText whose input is limited by two filters: a pattern filter chosen by the filter type,
 * and a length filter. The attribute constructors read the length and type, defaulting to 20 and
 * 1, and setValues builds the filter pair from them. setMaxLength and setFilterType each store
 * their value and rebuild both filters, so every change through them replaces any filters set
 * earlier.
 */
package com.galrevia.swql.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.galrevia.shop.R;
import com.galrevia.swql.util.InputValidationUtils;

public class InputFilterEditText extends EditText {

    //maxLength 表示过滤器中限制的最大长度
    private int maxLength;
    //filterType 表示过滤器中限制的类型，1：代表不能输入表情；2：只能输入表情；3：只能输入汉字;4只能输入身份证号码；5数字；6英文和数字
    private int filterType;
    /**
     * Kept because the pattern filter is created with a context; the constructors set it before
     * building any filters.
     */
    private Context mContext;


    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Rebuilds the filters at once, so filters set from outside with setFilters are dropped.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        setValues();
    }


    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
        setValues();
    }

    public InputFilterEditText(Context context) {
        super(context);
        mContext = context;
        // This path sets fixed filters and the same defaults as the attribute path: a length of 20
        // and filter type 1.
        initValues();
    }

    public InputFilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initValues(attrs);
    }

    public InputFilterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initValues(attrs);
    }

    public InputFilterEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initValues(attrs);
    }

    private void initValues() {
        maxLength = 20;
        filterType = 1;
        InputFilter emojiFilter = InputValidationUtils.createInputFilter(mContext, "不能输入表情",
                InputValidationUtils.NAME_PATTERN);
        InputFilter lengthFilter = new InputFilter.LengthFilter(20);
        setFilters(new InputFilter[]{emojiFilter, lengthFilter});
    }

    private void initValues(AttributeSet set) {
        if (set != null) {
            TypedArray a = mContext.obtainStyledAttributes(set, R.styleable.InputFilterEditText);
            // Index 1 gives the length and index 0 the type; unset attributes fall back to 20 and
            // 1.
            maxLength = a.getInteger(1, 20);
            filterType = a.getInteger(0, 1);
            a.recycle();
        }
        setValues();
    }

    /**
     * Both filters are rebuilt together because setFilters replaces the whole array; the pattern
     * filter comes first, then the length filter.
     */
    private void setValues() {
        String regx = InputValidationUtils.NAME_PATTERN;
        String msg = "不能输入表情";
        // Types outside 1 to 6 keep the starting pattern and message, which match type 1.
        switch (filterType) {
            case 1:
                regx = InputValidationUtils.NAME_PATTERN;
                msg = "不能输入表情";
                break;
            case 2:
                regx = InputValidationUtils.EMOJI_PATTERN;
                msg = "只能输入表情";
                break;
            case 3:
                regx = InputValidationUtils.CHINESE_PATTERN;
                msg = "只能输入中文";
                break;
            case 4:
                regx = InputValidationUtils.ID_CARD_PATTERN;
                msg = "输入正确的身份证号码";
                break;
            case 5:
                regx = InputValidationUtils.DIGITS_PATTERN;
                msg = "只能输入数字";
                break;
            case 6:
                regx = InputValidationUtils.ALPHANUMERIC_PATTERN;
                msg = "只能输入英文和数字";
                break;
        }
        // For example, filterType 5 with maxLength 11 yields a digits-only pattern filter followed
        // by an 11-character limit.
        InputFilter emojiFilter = InputValidationUtils.createInputFilter(mContext, msg, regx);
        InputFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
        setFilters(new InputFilter[]{emojiFilter, lengthFilter});
    }


}

package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView 3.2.x TimePickerView under its obfuscated name c_2: year, month
 * and (for YEAR_MONTH_DAY) day wheels kept inside the range set on the builder.
 */
public class c_2 extends com.bigkoo.pickerview.e.a_2 {

    /**
     * TimePickerView.Type: the wheels shown.
     */
    public enum c_3 {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    /**
     * OnTimeSelectListener.
     */
    public interface b_3 {

        /**
         * onTimeSelect: the chosen day at 00:00 (the 1st for YEAR_MONTH) and the submit view.
         */
        void a(Date date, View v);
    }

    /**
     * TimePickerView.Builder.
     */
    public static class a_2 {

        private final Context context;
        private final b_3 listener;
        private c_3 type = c_3.YEAR_MONTH_DAY;
        private String cancelText = "取消";
        private String submitText = "确定";
        private int contentSize = 18;
        private int titleSize = 18;
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private int textColorCenter = 0xff2a2a2a;
        private int submitColor = 0xff057dff;
        private int cancelColor = 0xff057dff;
        private int titleBgColor = 0xfff5f5f5;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public a_2(Context context, b_3 listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * setType.
         */
        public a_2 a(c_3 type) {
            this.type = type;
            return this;
        }

        /**
         * setCancelText.
         */
        public a_2 b(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * setSubmitText.
         */
        public a_2 a(String submitText) {
            this.submitText = submitText;
            return this;
        }

        /**
         * setContentSize, in sp.
         */
        public a_2 i(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /**
         * setTitleSize, in sp.
         */
        public a_2 h(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        /**
         * setOutSideCancelable.
         */
        public a_2 c(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /**
         * isCyclic.
         */
        public a_2 b(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /**
         * setTextColorCenter.
         */
        public a_2 k(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * setSubmitColor.
         */
        public a_2 b(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        /**
         * setCancelColor.
         */
        public a_2 c(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /**
         * setTitleBgColor.
         */
        public a_2 e(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        /**
         * setDate: the day shown first.
         */
        public a_2 a(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * setRangDate: the first and last day that can be chosen.
         */
        public a_2 a(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * isCenterLabel. The wheels here always show the label (年, 月, 日) on every line, which is
         * what false asks for.
         */
        public a_2 d(boolean isCenterLabel) {
            return this;
        }

        /**
         * build().
         */
        public c_2 a() {
            return new c_2(this);
        }
    }

    private final b_3 listener;
    private final c_3 type;
    private final boolean cyclic;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    private c_2(a_2 builder) {
        super(builder.context);
        listener = builder.listener;
        type = builder.type;
        cyclic = builder.cyclic;
        cancelText = builder.cancelText;
        submitText = builder.submitText;
        contentSize = builder.contentSize;
        titleSize = builder.titleSize;
        outSideCancelable = builder.outSideCancelable;
        textColorCenter = builder.textColorCenter;
        submitColor = builder.submitColor;
        cancelColor = builder.cancelColor;
        titleBgColor = builder.titleBgColor;
        date = builder.date != null ? builder.date : Calendar.getInstance();
        startDate = builder.startDate != null ? builder.startDate : calendar(1900, 1, 1);
        endDate = builder.endDate != null ? builder.endDate : calendar(2100, 12, 31);
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(context);
        yearWheel = addWheel(row, "年");
        monthWheel = addWheel(row, "月");
        if (type == c_3.YEAR_MONTH_DAY) {
            dayWheel = addWheel(row, "日");
        }
        setRange(yearWheel, startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR));
        yearWheel.setValue(date.get(Calendar.YEAR));
        refreshMonths();
        monthWheel.setValue(date.get(Calendar.MONTH) + 1);
        refreshDays();
        if (dayWheel != null) {
            dayWheel.setValue(date.get(Calendar.DAY_OF_MONTH));
        }
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> refreshMonths());
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> refreshDays());
        return row;
    }

    @Override
    protected void onSubmit(View submitView) {
        if (listener != null) {
            int day = dayWheel == null ? 1 : dayWheel.getValue();
            listener.a(calendar(yearWheel.getValue(), monthWheel.getValue(), day).getTime(), submitView);
        }
    }

    private NumberPicker addWheel(LinearLayout row, String label) {
        NumberPicker wheel = createWheel();
        wheel.setFormatter(value -> value + label);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Limits the months to the range for the chosen year, then the days.
     */
    private void refreshMonths() {
        int year = yearWheel.getValue();
        setRange(monthWheel, year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1,
                year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12);
        refreshDays();
    }

    /**
     * Limits the days to the chosen month and the range.
     */
    private void refreshDays() {
        if (dayWheel == null) {
            return;
        }
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        boolean firstMonth = year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH) + 1;
        boolean lastMonth = year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH) + 1;
        setRange(dayWheel, firstMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1, lastMonth
                ? endDate.get(Calendar.DAY_OF_MONTH) : calendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Sets min..max in an order that never leaves min above max; the value moves inside the range.
     */
    private void setRange(NumberPicker wheel, int min, int max) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setWrapSelectorWheel(cyclic);
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }
}

package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView 3.2.x TimePickerView: year, month
 * and (for YEAR_MONTH_DAY) day wheels kept inside the range set on the builder.
 */
public class TimePickerView extends BasePickerView {

    /**
     * The wheels shown.
     */
    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    public interface OnTimeSelectListener {

        /**
         * onTimeSelect: the chosen day at 00:00 (the 1st for YEAR_MONTH) and the submit view.
         */
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY;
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

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        /**
         * In sp.
         */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /**
         * In sp.
         */
        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        /**
         * The day shown first.
         */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * The first and last day that can be chosen.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * The wheels here always show the label (年, 月, 日) on every line, which is
         * what false asks for.
         */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final OnTimeSelectListener listener;
    private final Type type;
    private final boolean cyclic;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    private TimePickerView(Builder builder) {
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
        if (type == Type.YEAR_MONTH_DAY) {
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
            listener.onTimeSelect(calendar(yearWheel.getValue(), monthWheel.getValue(), day).getTime(), submitView);
        }
    }

    /**
     * The wheels here are Android NumberPicker widgets, unlike the library's own WheelView. The
     * formatter adds the label to every value the wheel shows.
     */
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

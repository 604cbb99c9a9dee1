/*
 * Shows a date or time wheel from the pickerview library and hands the picked Date to the caller's
 * listener. The range starts in year 1900 and ends at the session's current date. show builds a
 * fresh picker for the requested Type on each call, and the library's selection callback reaches
 * the listener through onTimeSelected.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.view.BasePickerView;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.util.DateUtils;

import java.util.Date;

public class TimePickerDialog extends BasePickerView {
    private OnTimeSelectListener listener;
    private Context context;

    public TimePickerDialog(Context context, OnTimeSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View view);
    }

    private TimePickerView buildPicker(TimePickerView.Type type) {
        // The session date is split into parts; indices 0, 1 and 2 are parsed as year, month and
        // day below, so a result with fewer parts or non-numeric parts throws before any picker
        // appears.
        String[] split = DateUtils.splitDate(UserSession.getCurrentDate());
        // Labels, non-cyclic wheels and outside-tap dismissal are fixed; the same session date is
        // both the initially selected date and the upper limit, so no later date can be picked.
        TimePickerView timeSelector = new TimePickerView.Builder(context, (date, v) -> onTimeSelected(date, v))
                .setType(type)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTextColorCenter(context.getResources().getColor(R.color.title_name))
                .setSubmitColor(0xff666666)
                .setCancelColor(0xff666666)
                .setTitleBgColor(0xfff8f8f8)
                .setDate(DateUtils.createCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])))
                .setRangDate(DateUtils.createCalendar(1900, 1, 1), DateUtils.createCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])))
                .isCenterLabel(false)
                .build();
        return timeSelector;
    }

    private void onTimeSelected(Date date, View v) {
        listener.onTimeSelect(date, v);
    }

    public void show(TimePickerView.Type type) {
        TimePickerView timeSelector = buildPicker(type);
        timeSelector.show();
    }
}

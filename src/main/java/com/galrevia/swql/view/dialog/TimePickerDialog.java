package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.c_2;
import com.bigkoo.pickerview.e.a_2;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.util.DateUtils;

import java.util.Date;

public class TimePickerDialog extends a_2 {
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

    private c_2 buildPicker(c_2.c_3 type) {
        String[] split = DateUtils.splitDate(UserSession.getCurrentDate());
        c_2 timeSelector = new c_2.a_2(context, (date, v) -> onTimeSelected(date, v))
                .a(type)
                .b("取消")
                .a("确定")
                .i(20)
                .h(20)
                .c(true)
                .b(false)
                .k(context.getResources().getColor(R.color.title_name))
                .b(0xff666666)
                .c(0xff666666)
                .e(0xfff8f8f8)
                .a(DateUtils.createCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])))
                .a(DateUtils.createCalendar(1900, 1, 1), DateUtils.createCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])))
                .d(false)
                .a();
        return timeSelector;
    }

    private void onTimeSelected(Date date, View v) {
        listener.onTimeSelect(date, v);
    }

    public void show(c_2.c_3 type) {
        c_2 timeSelector = buildPicker(type);
        timeSelector.f();
    }
}

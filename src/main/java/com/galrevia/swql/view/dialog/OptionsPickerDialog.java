package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.b_2;
import com.bigkoo.pickerview.e.a_2;
import com.galrevia.shop.R;

import java.util.List;

public class OptionsPickerDialog<T> extends a_2 {
    private OnOptionsSelectListener listener;
    private Context context;

    public OptionsPickerDialog(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    private b_2 buildPicker(List<T> list1, List<List<T>> list2, List<List<List<T>>> list3) {
        b_2 optionSelector = new b_2.a_2(context, new b_2.b_3() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                listener.onOptionsSelect(options1, options2, options3, v);
            }
        })
                .h(20)
                .j(context.getResources().getColor(R.color.title_name))
                .a(0xff666666)
                .b(0xff666666)
                .a();
        if (list1 != null && list2 == null && list3 == null) {
            optionSelector.a(list1);
        }
        if (list1 != null && list2 != null && list3 == null) {
            optionSelector.a(list1, list2);
        }
        if (list1 != null && list2 != null && list3 != null) {
            optionSelector.a(list1, list2, list3);
        }
        return optionSelector;
    }

    /**
     * @param list1 选项一
     * @param list2 选项二
     * @param list3 选项三
     */
    public void show(List<T> list1, List<List<T>> list2, List<List<List<T>>> list3) {
        b_2 optionSelector = buildPicker(list1, list2, list3);
        optionSelector.f();
    }
}

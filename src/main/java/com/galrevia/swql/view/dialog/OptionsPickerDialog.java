/*
 * Shows one-, two- or three-level option wheels through the pickerview library's OptionsPickerView
 * and passes the selected indices back to the caller's listener. Each show call runs buildPicker,
 * which creates a new styled picker, loads whichever lists are present and returns it for display.
 * The enclosing BasePickerView only holds the context and listener that buildPicker needs.
 */
package com.galrevia.swql.view.dialog;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.view.BasePickerView;
import com.galrevia.shop.R;

import java.util.List;

public class OptionsPickerDialog<T> extends BasePickerView {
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

    private OptionsPickerView buildPicker(List<T> list1, List<List<T>> list2, List<List<List<T>>> list3) {
        OptionsPickerView optionSelector = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Indices arrive unchanged from the library; the listener is called without a null
                // check, so the constructor must receive one.
                listener.onOptionsSelect(options1, options2, options3, v);
            }
        })
                .setContentTextSize(20)
                .setTextColorCenter(context.getResources().getColor(R.color.title_name))
                .setSubmitColor(0xff666666)
                .setCancelColor(0xff666666)
                .build();
        // Only three list shapes load data: list1 alone gives one wheel, list1 and list2 give two
        // linked wheels, and all three give three; any other mix, such as a null list1, leaves the
        // picker empty.
        if (list1 != null && list2 == null && list3 == null) {
            optionSelector.setPicker(list1);
        }
        if (list1 != null && list2 != null && list3 == null) {
            optionSelector.setPicker(list1, list2);
        }
        if (list1 != null && list2 != null && list3 != null) {
            optionSelector.setPicker(list1, list2, list3);
        }
        return optionSelector;
    }

    /**
     * @param list1 选项一
     * @param list2 选项二
     * @param list3 选项三
     */
    public void show(List<T> list1, List<List<T>> list2, List<List<List<T>>> list3) {
        OptionsPickerView optionSelector = buildPicker(list1, list2, list3);
        optionSelector.show();
    }
}

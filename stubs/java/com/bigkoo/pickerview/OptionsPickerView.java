package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Android-PickerView 3.2.x OptionsPickerView: up to three
 * linked wheels, where the second wheel lists the options of the first wheel's choice and the third
 * those of the second's.
 */
public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {

        /**
         * onOptionsSelect: the chosen index of each wheel (0 for a wheel not shown) and the submit view.
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private int contentSize = 18;
        private int textColorCenter = 0xff2a2a2a;
        private int submitColor = 0xff057dff;
        private int cancelColor = 0xff057dff;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * In sp.
         */
        public Builder setContentTextSize(int contentSize) {
            this.contentSize = contentSize;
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

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final OnOptionsSelectListener listener;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        contentSize = builder.contentSize;
        textColorCenter = builder.textColorCenter;
        submitColor = builder.submitColor;
        cancelColor = builder.cancelColor;
    }

    /**
     * setPicker: one wheel.
     */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /**
     * setPicker: two linked wheels.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * setPicker: three linked wheels.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(context);
        wheel1 = addWheel(row);
        setItems(wheel1, options1);
        if (options2 != null) {
            wheel2 = addWheel(row);
            wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> refreshWheel2());
        }
        if (options2 != null && options3 != null) {
            wheel3 = addWheel(row);
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refreshWheel3());
        }
        refreshWheel2();
        return row;
    }

    @Override
    protected void onSubmit(View submitView) {
        if (listener != null) {
            listener.onOptionsSelect(indexOf(wheel1), indexOf(wheel2), indexOf(wheel3), submitView);
        }
    }

    /**
     * The wheels are Android NumberPicker widgets. The library instead draws its own WheelView, so
     * the wheels look and scroll differently.
     */
    private NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = createWheel();
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void refreshWheel2() {
        if (wheel2 != null) {
            setItems(wheel2, itemAt(options2, indexOf(wheel1)));
        }
        refreshWheel3();
    }

    private void refreshWheel3() {
        if (wheel3 != null) {
            setItems(wheel3, itemAt(itemAt(options3, indexOf(wheel1)), indexOf(wheel2)));
        }
    }

    private static int indexOf(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    private static <E> List<E> itemAt(List<List<E>> lists, int index) {
        return lists == null || index >= lists.size() || lists.get(index) == null
                ? Collections.<E>emptyList() : lists.get(index);
    }

    /**
     * Shows items on the wheel; a wheel with no items shows one blank line.
     */
    private static void setItems(NumberPicker wheel, List<?> items) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}

package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Stand-in for Android-PickerView 3.2.x BasePickerView: a dialog at
 * the bottom of the screen with a cancel / submit bar over the wheels a subclass supplies.
 */
public class BasePickerView {

    protected final Context context;

    protected String cancelText = "取消";
    protected String submitText = "确定";
    protected int cancelColor = 0xff057dff;
    protected int submitColor = 0xff057dff;
    protected int titleBgColor = 0xfff5f5f5;
    /**
     * Title text size, in sp; the picker shows no title text.
     */
    protected int titleSize = 18;
    /**
     * Wheel text size, in sp.
     */
    protected int contentSize = 18;
    protected int textColorCenter = 0xff2a2a2a;
    protected boolean outSideCancelable = true;

    private Dialog dialog;

    public BasePickerView(Context context) {
        this.context = context;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    /**
     * The wheels under the bar; the base picker has none.
     */
    protected View createWheels() {
        return new LinearLayout(context);
    }

    /**
     * Called when submit is clicked, with the submit view, before the picker closes.
     */
    protected void onSubmit(View submitView) {
    }

    /**
     * A wheel in the picker's text style; the caller sets its values.
     */
    protected NumberPicker createWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker has text color and size setters only from Android Q, so older wheels keep
        // the platform style; the library's own wheel views apply both on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentSize,
                    context.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    private Dialog createDialog() {
        // Opens as a platform Dialog at the bottom without animation; the library, outside its
        // dialog mode, adds its view to the activity's decor view and slides it in.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(titleBgColor);
        TextView cancel = barButton(cancelText, cancelColor);
        TextView title = barButton("", Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        TextView submit = barButton(submitText, submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        root.addView(createWheels());

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dialog.dismiss();
        });

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView barButton(String text, int color) {
        TextView button = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        return button;
    }
}

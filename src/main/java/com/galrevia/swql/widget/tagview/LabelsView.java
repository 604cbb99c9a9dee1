/*
 * setLabels builds one TextView per item and stores the items in labelData in the same order, so
 * click and select callbacks find an item by the label's child index. The selected look comes from
 * state lists keyed on state_selected, so setSelected alone changes a label's text colour and
 * frame. onMeasure and onLayout walk the children in the same order and start a new line when the
 * next child would pass the right padding edge.
 */
package com.galrevia.swql.widget.tagview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrevia.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of labels (TextView children, one per data item) laid out left to right and wrapped
 * onto new lines. At most one label is selected, and a label's selected state is its TextView's
 * isSelected. Tapping a label reports the click, then selects it (unselecting the one selected
 * before) or, if it was selected, unselects it; each change goes to the select listener.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    /**
     * Entry i is the data of child i; callbacks index it with indexOfChild.
     */
    private final List<Object> labelData = new ArrayList<>();
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int labelPaddingH;
    private final int labelPaddingV;
    private final int selectedColor;
    private final int normalColor;
    private OnLabelClickListener onLabelClickListener;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Dp values rounded to pixels; at density 1.5 the spacing is 15 px and the padding 18 by 8
        // (7.5 rounds up).
        horizontalSpacing = Math.round(10 * density);
        verticalSpacing = Math.round(10 * density);
        labelPaddingH = Math.round(12 * density);
        labelPaddingV = Math.round(5 * density);
        selectedColor = ContextCompat.getColor(context, R.color.navigation_true);
        normalColor = ContextCompat.getColor(context, R.color.title_name);
    }

    /**
     * Replaces all labels; provider gives each label's text. No label is selected afterwards.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Children and data are cleared together so their indices stay aligned; new TextViews
        // start unselected.
        removeAllViews();
        labelData.clear();
        for (int i = 0; i < labels.size(); i++) {
            TextView label = createLabel();
            // The provider also gets the label view, so it can change more than the text.
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            labelData.add(labels.get(i));
            addView(label);
        }
    }

    /**
     * Selects the labels at these positions and unselects the others, without calling the select
     * listener.
     */
    public void setSelects(int... positions) {
        // Everything is cleared first, then each listed position is selected. Out-of-range
        // positions are skipped and duplicates do no harm. Several positions may be selected this
        // way, unlike a tap.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                getChildAt(position).setSelected(true);
            }
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        onLabelSelectChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The cast holds because only labels made by createLabel get this view as their click
        // listener.
        TextView label = (TextView) v;
        int position = indexOfChild(label);
        // The click callback runs before the selection changes, so it still sees the old
        // isSelected.
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, labelData.get(position), position);
        }
        if (label.isSelected()) {
            changeSelect(label, false);
        } else {
            // Every other selected label is unselected, each with its own callback, before the
            // tapped one is selected, so listeners get the unselects first.
            for (int i = 0; i < getChildCount(); i++) {
                View other = getChildAt(i);
                if (other != label && other.isSelected()) {
                    changeSelect((TextView) other, false);
                }
            }
            changeSelect(label, true);
        }
    }

    private void changeSelect(TextView label, boolean select) {
        label.setSelected(select);
        if (onLabelSelectChangeListener != null) {
            int position = indexOfChild(label);
            onLabelSelectChangeListener.onLabelSelectChange(label, labelData.get(position), select, position);
        }
    }

    private TextView createLabel() {
        TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setPadding(labelPaddingH, labelPaddingV, labelPaddingH, labelPaddingV);
        // A state list uses the first entry that matches, so the selected entry must come before
        // the empty catch-all; the background below follows the same order.
        label.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{selectedColor, normalColor}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, createFrame(selectedColor));
        background.addState(new int[]{}, createFrame(Color.parseColor("#CCCCCC")));
        label.setBackground(background);
        label.setOnClickListener(this);
        return label;
    }

    private GradientDrawable createFrame(int color) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.WHITE);
        frame.setCornerRadius(3 * density);
        // The border is at least 1 px: density 0.75 rounds to 1, density 2 gives 2.
        frame.setStroke(Math.max(1, Math.round(density)), color);
        return frame;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit nothing wraps, and all labels go on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + horizontalSpacing + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + verticalSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last line is never closed inside the loop, so it is added here; with no visible
        // children the size is just the padding.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child positions are relative to this view, so the right edge is the width minus the
        // right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x already includes the spacing after the previous child, and x above the left
            // padding means the line is not empty, as in the measure pass.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}

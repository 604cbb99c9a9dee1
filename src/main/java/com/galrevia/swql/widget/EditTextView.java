/*
 * Builds a labelled input row by inflating a layout that holds a label, an InputFilterEditText
 * value field and a divider. Both constructors store the context before initView, because
 * inflation goes through it. Styled attributes set the texts and colors, the value field's length
 * and filter type, the divider's visibility and whether the value can be edited. The public
 * setters change the same pieces later, and getTitle2 reads the value back trimmed.
 */
package com.galrevia.swql.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrevia.shop.R;
import com.galrevia.swql.util.CommonUtils;

public class EditTextView extends RelativeLayout {

    private Context context;
    private TextView title;
    private InputFilterEditText title2;
    private View divider;

    public EditTextView(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_edittextview, this);
        title = ((TextView) findViewById(R.id.tv_title));
        title2 = ((InputFilterEditText) findViewById(R.id.tv_title2));
        divider = findViewById(R.id.divider);
        if (attrs != null) {
            TypedArray at = context.obtainStyledAttributes(attrs,R.styleable.EditTextView);
            int dividerMode = at.getInt(0, 0);
            // Edit mode defaults to 1, so the field stays focusable unless the attribute asks for
            // 0; the length defaults to 100 and the filter type to 1.
            int editMode = at.getInt(2, 1);
            int maxLength = at.getInt(7, 100);
            String title = at.getString(3);
            String title2 = at.getString(4);
            String hint = at.getString(9);
            // Colors are read as resource ids and resolved through getResources().getColor, so
            // each attribute must name a color resource rather than a raw color value.
            int name_color = at.getResourceId(8,R.color.title_name);
            int value_color = at.getResourceId(5, R.color.title_name);
            int hint_color = at.getResourceId(6, R.color.navigation_false);
            int filterType = at.getInteger(1,1);

            this.title.setText(title);
            this.title.setTextColor(getResources().getColor(name_color));
            this.title2.setText(title2);
            this.title2.setHint(hint);
            this.title2.setTextColor(getResources().getColor(value_color));
            this.title2.setHintTextColor(getResources().getColor(hint_color));
            // Each of these two setters rebuilds the field's filters, so the second call leaves a
            // pair reflecting both values and replaces whatever the field set up from its own XML.
            this.title2.setMaxLength(maxLength);
            this.title2.setFilterType(filterType);
            // Divider mode values other than 0, 1 or 2 leave the layout's own visibility in place.
            switch (dividerMode) {
                case 0:
                    divider.setVisibility(View.GONE);
                    break;
                case 1:
                    divider.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    divider.setVisibility(View.INVISIBLE);
                    break;
            }
            switch (editMode){
                case 0://不可编辑
                    this.title2.setFocusable(false);
                    this.title2.setFocusableInTouchMode(false);
                    break;
                case 1:
                    this.title2.setFocusable(true);
                    this.title2.setFocusableInTouchMode(true);
                    break;
            }
            at.recycle();
        }
    }


    public void setTitle(String text){
        title.setText(text);
    }

    /**
     * This colors the label, not the value field; like the other color setters here, it takes a
     * color resource id.
     */
    public void setTextColor(int color){
        title.setTextColor(getResources().getColor(color));
    }

    public void setTitle2(String text){
        title2.setText(text);
    }

    public void setTitleHint2(String text){
        title2.setHint(text);
    }

    public void setTitle2Color(int color){
        title2.setTextColor(getResources().getColor(color));
    }

    public void setTitle2HintColor(int color){
        title2.setHintTextColor(getResources().getColor(color));
    }

    /**
     * These replace the filters the value field built from its length and filter type; a later
     * setMaxLength or setFilterType on the field would replace them again.
     */
    public void setTitle2Filter(InputFilter[] inputFilters){
        title2.setFilters(inputFilters);
    }

    public String getTitle2() {
        return CommonUtils.getTextTrimmed(title2);
    }

    /**
     * Clearing both focus flags stops the field from taking focus on tap, while its text can still
     * be set in code.
     */
    public void setTitle2IsEdit(boolean isEdit){
        title2.setFocusable(isEdit);
        title2.setFocusableInTouchMode(isEdit);
    }

    public EditText getTitle2View(){
        return title2;
    }
}

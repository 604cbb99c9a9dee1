/*
 * Builds a settings-style row from a layout with a label, a secondary text, a right-side icon and
 * a divider, configured from XML attributes when the attribute constructor is used. The label can
 * carry a left drawable, and the secondary text is hidden when no text is given. The public
 * methods update the label, the secondary text, its color and the left icon afterwards.
 */
package com.galrevia.swql.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrevia.shop.R;

public class IconTextView extends RelativeLayout {

    private Context context;
    private TextView title;
    private TextView title2;
    private ImageView right_icon;
    private View divider;

    public IconTextView(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_icon_textview, this);
        title = ((TextView) findViewById(R.id.tv_title));
        title2 = ((TextView) findViewById(R.id.tv_title2));
        right_icon = ((ImageView) findViewById(R.id.iv_right));
        divider = findViewById(R.id.divider);
        if (attrs != null) {
            TypedArray at = context.obtainStyledAttributes(attrs, R.styleable.IconTextView);
            int dividerMode = at.getInt(0, 0);
            int right_drawable = at.getResourceId(1, R.mipmap.mine_img42);
            int left_drawable = at.getResourceId(6, R.mipmap.logo);
            String text2 = at.getString(3);
            String text = at.getString(2);
            // This color is a resource id resolved through getResources(), unlike setText2Color,
            // which takes a ready color value.
            int color2 = at.getResourceId(4, R.color.navigation_false);
            title.setText(text);
            title2.setTextColor(getResources().getColor(color2));
            // A missing string attribute hides the secondary text with GONE, so the row leaves no
            // space for it.
            if (text2 == null) {
                title2.setVisibility(GONE);
            } else {
                title2.setVisibility(VISIBLE);
                title2.setText(text2);
            }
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
            // The logo resource is the default for the left drawable, so an unset attribute leaves
            // the label without a drawable.
            if (left_drawable == R.mipmap.logo) {
                title.setCompoundDrawables(null, null, null, null);
            } else {
                Drawable drawable = context.getResources().getDrawable(left_drawable);
                // setCompoundDrawables draws nothing without bounds, so the drawable is first
                // sized to its own minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                title.setCompoundDrawables(drawable, null, null, null);
            }
            if (right_drawable == R.mipmap.logo) {
                right_icon.setVisibility(INVISIBLE);
            } else {
                right_icon.setImageResource(right_drawable);
            }
            at.recycle();
        }
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitle2(String text) {
        title2.setText(text);
    }

    public String getTitle2Text() {
        return title2.getText().toString();
    }

    /**
     * As in the attribute path, the drawable is sized to its minimum dimensions before it is
     * attached to the left of the label.
     */
    public void setIcon(int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(drawable, null, null, null);
    }

    public void setText2Color(int color) {
        title2.setTextColor(color);
    }
}

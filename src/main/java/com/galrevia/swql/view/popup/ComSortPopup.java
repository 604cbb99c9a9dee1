/*
 * A popup that offers three sort choices in a radio group and reports the chosen one through
 * SortListener as its display string; tapping the background view dismisses it. The base popup
 * window reads the layout, full-screen width, cancelability and no-dimming settings from the
 * getters and calls initViews once the views are bound.
 */
package com.galrevia.swql.view.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BasePopupWindow;

public class ComSortPopup extends BasePopupWindow {

    @Bind(R.id.rg)
    RadioGroup rg;

    /**
     * Callback that receives the display string of the checked sort option, typed as Object.
     */
    public interface SortListener {
        void onSortSelected(Object o);
    }

    /**
     * Must be set through setListener before the user changes the selection, because the
     * checked-change handler calls it without a null test.
     */
    public SortListener listener;

    public void setListener(SortListener listener) {
        this.listener = listener;
    }

    public ComSortPopup(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button id to its label; for example, checking rb1 sends
                // "价格从低到高". Any other id, including -1 when the group is cleared, sends nothing.
                switch (i) {
                    case R.id.rb:
                        listener.onSortSelected("综合排序");
                        break;
                    case R.id.rb1:
                        listener.onSortSelected("价格从低到高");
                        break;
                    case R.id.rb2:
                        listener.onSortSelected("价格从高到低");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_com_sort;
    }

    @Override
    protected int getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    protected boolean dimBackground() {
        return false;
    }

    @OnClick(R.id.bgView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bgView:
                dismiss();
                break;
            default:
                break;
        }
    }
}

/*
 * A cancelable popup, sized to its content, that shows a fixed explanation of a level-based
 * insurance deposit. initViews sets the text, so contentTv must already be bound when it runs, and
 * the newlines embedded in the string set where its lines break.
 */
package com.galrevia.swql.view.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BasePopupWindow;

public class ExplainPopup extends BasePopupWindow {


    @Bind(R.id.content_tv)
    TextView contentTv;

    public ExplainPopup(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {

        contentTv.setText("根据等级收取保险保证金，有扣罚\n（指逾期还款或者违约）需重\n交1年");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_explain;
    }

    @Override
    protected int getLayoutWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    protected boolean dimBackground() {
        return false;
    }

}

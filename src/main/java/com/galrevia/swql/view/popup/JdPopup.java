/*
 * A cancelable popup, sized to its content, that shows fixed text describing an assessment of five
 * 30-day cycles. initViews fills contentTv after the views are bound, and the string carries its
 * own line breaks.
 */
package com.galrevia.swql.view.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BasePopupWindow;

public class JdPopup extends BasePopupWindow {


    @Bind(R.id.content_tv)
    TextView contentTv;

    public JdPopup(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {

        contentTv.setText("激活之日起,30天为一个周期，分五个周期考\n核。每个阶段考核期内需推荐一个同级及以上\n合伙人；若任务失败，限制账户功能；再推荐\n可激活，但之前推荐将不作数。如提前在考核\n期内成功分享5人表示考核成功；");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_jd;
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

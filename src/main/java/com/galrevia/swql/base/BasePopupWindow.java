/*
 * Base for popup windows that are set up entirely in the constructor: it inflates getLayoutId(),
 * binds ButterKnife fields, runs initViews, then sizes and configures the window from the subclass
 * answers to getLayoutWidth, isCancelable and dimBackground. These hooks run before the subclass
 * constructor body, so they must not depend on its fields. When dimming is on, the host activity
 * is dimmed at construction and restored on dismiss.
 */
package com.galrevia.swql.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.galrevia.shop.R;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.widget.Solve7PopupWindow;

public abstract class BasePopupWindow extends Solve7PopupWindow {

    public View contentView;

    public BasePopupWindow(Context context) {

        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        initViews();

        // The width comes from the subclass and the height wraps the content. isCancelable below
        // drives touchability, outside-touch dismissal and focus together.
        setWidth(getLayoutWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置动画
        setAnimationStyle(R.style.ActionSheetDialogStyle);
        //设置popupWindow可触摸
        setTouchable(isCancelable());

        //设置弹出popupWindow时的背景颜色
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置对外点击关闭popupWindow
        setOutsideTouchable(isCancelable());
        setTouchable(isCancelable());
        //设置popupWindow可获得焦点
        setFocusable(isCancelable());

        // With the input method needed and ADJUST_RESIZE, the popup is resized to make room for
        // the soft keyboard.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The context must be an Activity here, as it is cast for setWindowAlpha. The popup holds
        // a single dismiss listener, so a subclass that sets its own replaces the alpha reset.
        if (dimBackground()) {
            //设置屏幕背景色大小
            CommonUtils.setWindowAlpha((Activity) context, 0.8f);
            //设置弹窗dismiss时屏幕背景色
            setOnDismissListener(() -> resetBackgroundAlpha(context));
        }
    }

    private static void resetBackgroundAlpha(Context context) {
        CommonUtils.setWindowAlpha((Activity) context, 1f);
    }

    /**
     * 初始化所有的view
     */
    protected abstract void initViews();

    /**
     * 为popWindow提供layout资源id
     */
    protected abstract @LayoutRes
    int getLayoutId();

    /**
     * 获取LayoutId布局的宽
     *
     * @return 布局宽
     */
    protected abstract int getLayoutWidth();

    /**
     * 获取自定义实现属性：点击消失
     *
     * @return 是否可点击消失
     */
    protected abstract boolean isCancelable();

    /**
     * 获取自定义实现属性：背景虚化
     *
     * @return 是否dim弹层背景
     */
    protected abstract boolean dimBackground();

}

/*
 * Base for dialogs whose body comes from a subclass layout. Each constructor stores the cancel
 * flags and gravity, then initDialog inflates getLayoutId(), binds ButterKnife fields to that
 * view, makes the window full width, places it by gravity and finally calls initViews. All of this
 * runs inside the constructor, so the subclass overrides execute before the subclass's own
 * constructor body and field initializers, and they must not rely on that state. setClickListeners
 * can be called afterwards to wire buttons, and it returns the dialog for chaining.
 */
package com.galrevia.swql.base;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public abstract class BaseDialog extends Dialog {

    public View contentView;

    private int[] clickIds;
    private View.OnClickListener clickListener;
    /**
     * Zero means no gravity was given; initDialog then uses Gravity.CENTER, so a caller can never
     * pass 0 through as the gravity itself.
     */
    private int gravity = 0;
    private boolean cancelable = true, canceledOnTouchOutside = true;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context, themeResId);
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        initDialog(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId, int gravity, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context, themeResId);
        this.gravity = gravity;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        initDialog(context);
    }

    //初始化一些参数
    private void initDialog(Context context) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        //设置dialog的View
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        ButterKnife.bind(this, contentView);
        // The content is getLayoutWidth() wide and wraps its height, inside a window that is then
        // stretched to full width, so the default MATCH_PARENT fills the screen width.
        setContentView(contentView, new LinearLayout.LayoutParams(getLayoutWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        //设置window属性
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(gravity == 0 ? Gravity.CENTER : gravity);
        //初始化界面控件
        initViews();
    }

    //设置点击事件
    public BaseDialog setClickListeners(int[] ids, View.OnClickListener listener) {
        clickIds = ids;
        clickListener = listener;
        // A null listener or null or empty ids attaches nothing, but both fields are still
        // overwritten, and views wired by an earlier call keep their listener. Each id must name a
        // view in this dialog, because the findViewById result is used without a check.
        if (clickListener != null && clickIds != null && clickIds.length != 0) {
            for (int id : clickIds) {
                findViewById(id).setOnClickListener(clickListener);
            }
        }
        return this;
    }

    //获取Dialog布局资源文件
    protected abstract @LayoutRes
    int getLayoutId();

    /**
     * 获取LayoutId布局的宽
     *
     * @return 布局宽
     */
    protected int getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    //绑定控件id,必要时可重写一下函数
    public void initViews() {
    }

}

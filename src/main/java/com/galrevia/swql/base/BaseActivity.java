/*
 * onCreate registers the activity with AppActivityManager and then calls the subclass hooks in a
 * fixed order; onDestroy unregisters EventBus, unbinds views, dismisses the dialog and removes the
 * activity from the manager. Subclasses supply the layout and init hooks and may override the
 * status-bar type, EventBus use and sticky-event handling. It also serves the BaseView
 * loading-dialog calls with one reused LoadingDialog and offers title-bar, colour, string and
 * RecyclerView helpers.
 */
package com.galrevia.swql.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.base.BaseView;
import com.frame.bean.EventBean;
import com.galrevia.shop.R;
import com.galrevia.swql.util.AppActivityManager;
import com.galrevia.swql.view.dialog.LoadingDialog;
import com.galrevia.swql.widget.RecycleViewDivider;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类：布局、ButterKnife、EventBus、权限、标题栏、状态栏和加载对话框
 * 顺序：setContentView(getLayoutID()) → bind → initCommon → init → EventBus → initData
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView, View.OnClickListener {

    /**
     * Same object as this, typed as Activity for subclass use.
     */
    protected Activity mContext;
    protected RxPermissions rxPermissions;
    /**
     * Created on the first showLoadingDialog and reused for the activity's lifetime.
     */
    protected LoadingDialog loadingDialog;
    /**
     * 去设置页打开权限后回到页面时再次请求
     */
    protected boolean requestAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered first here and removed last in onDestroy, so the manager lists the activity
        // for its whole life.
        AppActivityManager.getInstance().pushActivity(this);
        // initStatusBarColorType is called here, before setContentView and init, so an override
        // must not depend on fields that init sets.
        applyStatusBar(initStatusBarColorType());
        setContentView(getLayoutID());
        // Binding needs the inflated views, so it must follow setContentView.
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        // initCommon runs before init so the base list classes can build their RecyclerView and
        // adapter before the subclass's init uses them.
        initCommon();
        init(savedInstanceState);
        if (isRegisterEventBus()) {
            // Registration comes after init; sticky EventBeans already posted are delivered during
            // register on this main thread, so receiveStickyEvent may run before initData.
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isRegisterEventBus is asked again here, so it must return the same value it did in
        // onCreate.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        // Dismissing here keeps the dialog window from outliving the destroyed activity.
        dismissLoadingDialog();
        AppActivityManager.getInstance().removeActivity(this);
    }

    protected abstract int getLayoutID();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initData();

    protected void initCommon() {
    }

    /**
     * 状态栏样式：0全屏透明，其他为标题栏对应的颜色（2为默认的白色）
     */
    protected int initStatusBarColorType() {
        return 2;
    }

    private void applyStatusBar(int type) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Without this flag the window ignores setStatusBarColor.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Only 0 and 2 are special; any other value, such as 1, takes R.color.navigation_true.
        if (type == 0) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (type == 2) {
            getWindow().setStatusBarColor(getResInt(R.color.white));
        } else {
            getWindow().setStatusBarColor(getResInt(R.color.navigation_true));
        }
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Called only when a subclass enables isRegisterEventBus; sticky = true also replays the last
     * sticky EventBean at registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(EventBean event) {
        if (event != null) {
            receiveStickyEvent(event);
        }
    }

    protected void receiveStickyEvent(EventBean event) {
    }

    /**
     * 标题栏返回：finish为false时不关闭页面
     */
    public void IsFinsh(boolean finish) {
        if (finish) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Reached only when a subclass sets this activity as the click listener; initTitleBar
        // wires the back view with its own listener instead.
        if (v.getId() == R.id.title_back_iv) {
            IsFinsh(true);
        }
    }

    protected void initTitleBar(String title) {
        TextView titleTv = findViewById(R.id.title_name_tv);
        // Each title-bar view is optional; a layout without it is skipped without error.
        if (titleTv != null) {
            titleTv.setText(title);
        }
        View back = findViewById(R.id.title_back_iv);
        if (back != null) {
            back.setOnClickListener(v -> IsFinsh(true));
        }
    }

    protected void initTitleBar(int backIconRes, String title, int titleTextColor, int titleBarBgColor, boolean showLine) {
        // The plain version runs first for the text and back listener; the rest only restyles the
        // views that exist.
        initTitleBar(title);
        ImageView back = findViewById(R.id.title_back_iv);
        if (back != null) {
            back.setImageResource(backIconRes);
        }
        TextView titleTv = findViewById(R.id.title_name_tv);
        if (titleTv != null) {
            titleTv.setTextColor(titleTextColor);
        }
        View titleBar = findViewById(R.id.title_bar_layout);
        if (titleBar != null) {
            titleBar.setBackgroundColor(titleBarBgColor);
        }
        View line = findViewById(R.id.title_line_v);
        if (line != null) {
            line.setVisibility(showLine ? View.VISIBLE : View.GONE);
        }
    }

    public int getResInt(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public String getResString(int strRes) {
        return getResources().getString(strRes);
    }

    //线性的 RecyclerView
    public void initLlManager(RecyclerView recyclerView, int orientation, String dividerColor, int dividerHeight, int dividerWidth, int headerCount, int footerCount) {
        // 1 gives a vertical list; any other value gives a horizontal one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, orientation == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL, false));
        // dividerColor goes through Color.parseColor, so it must be a colour string such as
        // "#EEEEEE", or parseColor throws IllegalArgumentException.
        recyclerView.addItemDecoration(RecycleViewDivider.builder().color(Color.parseColor(dividerColor)).height(dividerHeight).width(dividerWidth).headerCount(headerCount).footerCount(footerCount).build());
    }

    @Override
    public void showLoadingDialog(Object msg) {
        String tipMsg = "玩命加载中...";
        // null picks the request text, a String is shown as is, an Integer is read as a string
        // resource id, and any other type keeps the first default.
        if (msg == null) {
            tipMsg = "请求中...";
        } else if (msg instanceof String) {
            tipMsg = (String) msg;
        } else if (msg instanceof Integer) {
            tipMsg = getResString((Integer) msg);
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The dialog is shown only if hidden, and the text is set on every call, so repeated calls
        // change the message without stacking dialogs.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setTipText(tipMsg);
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

/*
 * Abstract base fragment that builds its view in a fixed order and offers shared helpers to
 * subclasses. In onCreateView it inflates the subclass layout, binds views with ButterKnife,
 * optionally registers with EventBus, creates one RxPermissions instance, then calls initView,
 * initData, the overlay and finally loadData. EventBus deliveries are passed to the
 * handleStickyEvent and handleEvent hooks. Registration and view binding are undone in
 * onDestroyView, and the lazily created loading dialog is dismissed in onDestroy. Helper methods
 * configure RecyclerViews with a layout manager and a divider.
 */
package com.galrevia.swql.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.frame.FrameApplication;
import com.frame.base.BaseView;
import com.frame.bean.EventBean;
import com.galrevia.swql.util.LogUtils;
import com.galrevia.swql.util.OverlayUtils;
import com.galrevia.swql.view.dialog.LoadingDialog;
import com.galrevia.swql.widget.RecycleViewDivider;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :
 * {@link #onAttach(Activity)}
 * {@link #onCreate(Bundle)}
 * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
 * {@link #onActivityCreated(Bundle)}
 *
 * {@link #onResume()}
 * （用户与页面交互）
 *
 * {@link #onPause()}
 *
 * {@link #onDestroy()}
 */

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Built from the runtime subclass name, so each subclass logs under its own tag; a subclass
     * named HomeFragment logs as "ProjectLogHomeFragment".
     */
    public String logTag = "ProjectLog" + this.getClass().getSimpleName();

    public boolean requestAgain = false;

    protected View rootView;//视图

    protected Activity activity;

    protected LoadingDialog loadingDialog;

    protected RxPermissions rxPermissions;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Captured before any hook runs, so initView, initData, the overlay and the loading dialog
        // can use it; it stays null until onCreateView.
        activity = getActivity();
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager attaches the view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);

        // Binding comes before initView so that bound fields are already filled when subclasses
        // use them.
        ButterKnife.bind(this, rootView);

        // onDestroyView repeats this check to unregister, so an override of usesEventBus must
        // return the same value for the whole view lifetime or register and unregister will not
        // pair up.
        if (usesEventBus()) {
            EventBus.getDefault().register(this);
        }

        // The null check keeps a single RxPermissions per fragment instance when the view is
        // recreated.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // The order matters: views are set up first, then data is prepared from the saved state,
        // and loadData runs last.
        initView();
        initData(savedInstanceState);

        // Only a non-zero layout id shows an overlay; getOverlayView may be null in the default
        // case.
        if (this.getOverlayLayoutId() != 0) {
            OverlayUtils.showOverlay(activity, this.getOverlayLayoutId(), this.getOverlayView());
        }

        loadData();

        return rootView;
    }

    public boolean usesEventBus() {
        return false;
    }

   public int getOverlayLayoutId(){
        return 0;
    }

    public View getOverlayView(){
        return null;
    }

    /**
     * app内部的粘性订阅
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(EventBean event) {
        // Because the subscription is sticky, the last posted sticky EventBean is delivered on the
        // main thread as soon as the fragment registers; null events never reach the hook.
        if (event != null) {
            this.handleStickyEvent(event);
        }

    }

    protected void handleStickyEvent(EventBean event) {

    }

    /**
     * app内部的非粘性订阅
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventBean event) {
        // Non-sticky, so only events posted while the fragment is registered arrive here.
        if (event != null) {
            this.handleEvent(event);
        }
    }


    protected void handleEvent(EventBean event) {

    }

    @Override
    public void showLoadingDialog(Object msg) {
        // The tip is chosen by type: null gives "请求中...", a String is used as is, an Integer is
        // read as a string resource id, and any other type keeps this default.
        String tipMsg = "玩命加载中...";
        if (msg == null) {
            tipMsg = "请求中...";
        } else if (msg instanceof String) {
            tipMsg = (String) msg;
        } else if (msg instanceof Integer) {
            tipMsg = getStringRes((Integer) msg);
        }

        // The dialog is created once and reused; repeated calls keep it open and only replace its
        // text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setTipText(tipMsg);

    }

    @Override
    public void dismissLoadingDialog() {
        // This does nothing when no dialog was ever created or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 获取字符串资源
     */
    protected String getStringRes(int strId) {
        // Resources come from the application context rather than the fragment's, so the lookup
        // does not depend on the fragment being attached.
        return FrameApplication.mContext.getResources().getString(strId);
    }

    /**
     * 获取整型资源
     */
    protected int getIntRes(int intId) {
        return FrameApplication.mContext.getResources().getInteger(intId);
    }


    //线性的 RecyclerView
    public void setupLinearRecyclerView(RecyclerView recyclerView, int orientation, String dividerColor, int dividerHeight, int dividerWidth, int headerCount, int footerCount) {
        // Only 1 selects vertical and any other value gives horizontal. Color.parseColor throws on
        // a colour string it cannot parse. Each call adds another decoration, so calling it twice
        // on one RecyclerView stacks two dividers.
        if (orientation == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.VERTICAL, false));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.HORIZONTAL, false));
        }
        recyclerView.addItemDecoration(RecycleViewDivider.builder().color(Color.parseColor(dividerColor)).height(dividerHeight).width(dividerWidth).headerCount(headerCount).footerCount(footerCount).build());

    }

    //格子 RecyclerView
    public void setupGridRecyclerView(RecyclerView recyclerView, int gridSpanCount, int orientation, String dividerColor, int dividerHeight, int dividerWidth, int headerCount, int footerCount) {

        // Same orientation rule as the linear helper, with gridSpanCount columns or rows.
        if (orientation == 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(activity, gridSpanCount, LinearLayout.VERTICAL, false));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(activity, gridSpanCount, LinearLayout.HORIZONTAL, false));
        }
        recyclerView.addItemDecoration(RecycleViewDivider.builder().
                color(Color.parseColor(dividerColor)).
                height(dividerHeight).
                width(dividerWidth).
                headerCount(headerCount).
                footerCount(footerCount).build());


    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The overlay is shown again each time a show/hide transaction makes the fragment visible.
        if (!hidden) {
            if (this.getOverlayLayoutId() != 0) {
                OverlayUtils.showOverlay(activity, this.getOverlayLayoutId(), this.getOverlayView());
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logInfo(logTag, " onResume");
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logInfo(logTag, " onPause");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logInfo(logTag, " onDestroy");
        // The dialog is closed here so that its window is not left open after the fragment is
        // destroyed.
        dismissLoadingDialog();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.logInfo(logTag, " onDestroyView");
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Releases the view references bound in onCreateView.
        ButterKnife.unbind(this);
    }

    protected void initView() {
    }

    /**
     * 初始化数据
     * @param savedInstanceState
     */
    protected abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Layout resource inflated as rootView in onCreateView.
     */
    protected abstract int getLayoutId();

    /**
     * Called at the end of every onCreateView, so it runs again whenever the view is recreated.
     */
    protected abstract void loadData();

}

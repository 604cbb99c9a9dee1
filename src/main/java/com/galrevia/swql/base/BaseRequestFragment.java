/*
 * Gives request-driven fragments shared handling of state views and server callbacks. initView
 * looks up two optional containers, frame_root_view and frame_empty_view, and wraps each in a
 * VaryViewController built from the overridable empty and error layout ids. It then asks the
 * subclass for its presenter through createPresenter. Loading, error, network-error and content
 * states act on the root controller, and the empty state acts on the other one. Each of these does
 * nothing when its container is missing from the layout. Expired sessions lead to a single logout
 * through a static flag on AppContext.
 */
package com.galrevia.swql.base;

import android.view.View;

import butterknife.ButterKnife;

import com.frame.base.BasePresenter;
import com.frame.mvp.ResponseCallback;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.frame.varyview.VaryViewController;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.LogUtils;

/**
 * 基础的fragment,包含了简单的数据请求逻辑，默认实现的view是否为404等
 *
 */
public abstract class BaseRequestFragment<P extends BasePresenter, B extends BaseBean>
        extends BaseThirdPartyFragment
        implements ResponseCallback<B>
{
    /**
     * Null when the layout has no frame_root_view; every method that uses it checks for that
     * first.
     */
    private VaryViewController rootStateLayout;
    private VaryViewController emptyStateLayout;
    /**
     * Null until initView has run.
     */
    protected P presenter;

    @Override
    protected void initView()
    {
        View stateLayout = ButterKnife.findById(rootView, R.id.frame_root_view);
        if (stateLayout != null)
            rootStateLayout = new VaryViewController(stateLayout, getEmptyLayoutId(), getErrorLayoutId());

        stateLayout = ButterKnife.findById(rootView, R.id.frame_empty_view);
        if (stateLayout != null)
            emptyStateLayout = new VaryViewController(stateLayout, getEmptyLayoutId(), getErrorLayoutId());

        // Built last, once both state controllers have been set up.
        presenter = createPresenter();
    }

    @Override
    public void showBeanMessage(B baseBean, Object tag)
    {
        ToastUtil.show(activity, baseBean.msg);
    }

    @Override
    public void logNetError(Throwable throwable, Object tag)
    {
        // The tag is joined by string concatenation. For example, tag "cart" and message "timeout"
        // log "cart:timeout", and a null tag logs "null:timeout".
        LogUtils.logError("net_error", tag + ":" + throwable.getMessage());
    }

    @Override
    public void showLoading()
    {
        if (rootStateLayout != null)
            rootStateLayout.showLoading();
    }

    @Override
    public void showErrorView()
    {
        if (rootStateLayout != null)
        {
            Object errorTxt = getErrorText();
            // A String is shown as is and an Integer is read as a string resource id. Anything
            // else, including the default null, falls back to R.string.no_data.
            if (errorTxt != null && errorTxt instanceof String)
                rootStateLayout.showEmpty((String) errorTxt);
            else if (errorTxt != null && errorTxt instanceof Integer)
                rootStateLayout.showEmpty(getStringRes((Integer) errorTxt));
            else
                rootStateLayout.showEmpty(getStringRes(R.string.no_data));
        }
    }

    @Override
    public void showEmptyView()
    {
        if (emptyStateLayout != null)
        {
            // Resolves its text from getErrorText by the same three rules, but shows it on the
            // empty-state controller.
            Object err = getErrorText();
            if (err != null && err instanceof String)
                emptyStateLayout.showEmpty((String) err);
            else if (err != null && err instanceof Integer)
                emptyStateLayout.showEmpty(getStringRes((Integer) err));
            else
                emptyStateLayout.showEmpty(getStringRes(R.string.no_data));
        }
    }

    @Override
    public void showNetworkErrorView()
    {
        if (rootStateLayout != null)
            rootStateLayout.showNetworkError(v ->onStateViewClick(v));
    }

    private void onStateViewClick(View v)
    {
        // Clicks on any id other than the back and reload buttons are ignored.
        switch (v.getId())
        {
            //点击返回按钮
            case R.id.tv_view_page_404_back:
                activity.finish();
                break;
            //点击重新加载按钮
            case R.id.tv_view_page_404_load:
                reloadData();
                break;
        }
    }

    @Override
    public void showContentView()
    {
        if (rootStateLayout != null)
            rootStateLayout.restore();
    }

    @Override
    public void handleOutToLogin(B baseBean, Object tag)
    {
        // AppContext.isOutToLogin is static, so it is shared by all screens. The first
        // expired-session response sets it and logs out with a fixed message, and later ones are
        // skipped, so several failing requests give one logout. Nothing here clears it.
        if (!AppContext.isOutToLogin)
        {
            AppContext.isOutToLogin = true;
            CommonUtils.logout(activity, true, "登录已过期，请重新登录!");
        }
    }

    @Override
    public void handleOutToLoginWithMsg(B baseBean, Object tag, int code)
    {
        // Same one-time guard as handleOutToLogin, but the logout text is the server's msg from
        // baseBean.
        if (!AppContext.isOutToLogin)
        {
            AppContext.isOutToLogin = true;
            CommonUtils.logout(activity, true, baseBean.msg);
        }
    }

    //创建对应的presenter
    protected abstract P createPresenter();

    //当出现404页面时，点击加载按钮，重新请求数据
    protected abstract void reloadData();

    /**
     * 覆写这个方法，使用自定义的布局
     */
    public int getEmptyLayoutId()
    {
        return R.layout.frame_view_page_empty;
    }

    /**
     * 覆写这个方法，添加空布局的颜色
     */
    public int getEmptyColor()
    {
        // A colour resource id; BaseSwipeListFragment paints its list empty view with it.
        return R.color.no_color;
    }

    /**
     * 覆写这个方法，使用自定义的布局
     */
    public int getErrorLayoutId()
    {
        return R.layout.frame_view_page404;
    }

    /**
     * 覆写这个方法，自定义错误文字
     */
    public Object getErrorText()
    {
        // Return a String, or an Integer string resource id; null keeps the no_data text.
        return null;
    }

    /**
     * 覆写这个方法，自定义空数据文字
     */
    public Object getEmptyText()
    {
        return null;
    }

    public int getErrorColor()
    {
        return R.color.no_color;
    }

}

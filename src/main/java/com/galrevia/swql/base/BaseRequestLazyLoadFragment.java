/*
 * Gives lazily loaded request fragments the state views and server callbacks they share. initView
 * wraps the optional frame_root_view and frame_empty_view containers in VaryViewControllers built
 * from the overridable layout ids, then creates the presenter. The root controller handles the
 * loading, error, network-error and content states, and the other controller handles the empty
 * state. Text for the error and empty states comes from getStateText. Expired sessions funnel into
 * one logout through a static AppContext flag.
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

public abstract class BaseRequestLazyLoadFragment<P extends BasePresenter, B extends BaseBean>
        extends BaseLazyLoadFragment
        implements ResponseCallback<B>
{
    /**
     * Null without a frame_root_view in the layout; the state methods check before using it.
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

        // initPresenter is the presenter factory here, run after both state controllers are
        // built.
        presenter = initPresenter();
    }

    @Override
    public void showBeanMessage(B baseBean, Object tag)
    {
        ToastUtil.show(activity, baseBean.msg);
    }

    @Override
    public void logNetError(Throwable throwable, Object tag)
    {
        // The tag goes through string concatenation. For example, tag 7 and message "reset" log
        // "7:reset", and a null tag prints as "null".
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
            Object errorTxt = getStateText();
            // A String is shown directly and an Integer is read as a string resource id. The
            // default getStateText returns R.string.no_data boxed as an Integer, so the Integer
            // branch is the usual one.
            if (errorTxt instanceof String)
                rootStateLayout.showEmpty((String) errorTxt);
            if (errorTxt instanceof Integer)
                rootStateLayout.showEmpty(getStringRes((Integer) errorTxt));
        }
    }

    @Override
    public void showEmptyView()
    {
        if (emptyStateLayout != null)
        {
            Object emptyTxt = getStateText();
            // Any value that is neither a String nor an Integer falls back to R.string.no_data.
            if (emptyTxt != null && emptyTxt instanceof String)
                emptyStateLayout.showEmpty((String) emptyTxt);
            else if (emptyTxt != null && emptyTxt instanceof Integer)
                emptyStateLayout.showEmpty(getStringRes((Integer) emptyTxt));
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
        // The static flag is shared by all screens. The first expired-session response sets it and
        // logs out, and later ones are skipped until something else clears it.
        if (!AppContext.isOutToLogin)
        {
            AppContext.isOutToLogin = true;
            CommonUtils.logout(activity, true, "登录已过期，请重新登录!");
        }
    }

    @Override
    public void handleOutToLoginWithMsg(B baseBean, Object tag, int errorCode)
    {
        if (!AppContext.isOutToLogin)
        {
            AppContext.isOutToLogin = true;
            // Same one-time guard, with the server's msg as the logout text.
            CommonUtils.logout(activity, true, baseBean.msg);
        }
    }

    /**
     * 创建对应的presenter
     */
    protected abstract P initPresenter();

    /**
     * 重新加载数据
     */
    protected abstract void reloadData();

    /**
     * 覆写这个方法，使用自定义的布局
     */
    public int getEmptyLayoutId()
    {
        return R.layout.frame_view_page_empty;
    }

    /**
     * 覆写这个方法，使用自定义的布局
     */
    public int getErrorLayoutId()
    {
        return R.layout.frame_view_page404;
    }

    /**
     * 覆写这个方法，添加空布局的颜色
     */
    public int getEmptyColor()
    {
        return R.color.no_color;
    }

    /**
     * 覆写这个方法，设置空布局下的文字
     * 支持String和int
     */
    public Object getStateText()
    {
        // Autoboxed to an Integer, which showErrorView and showEmptyView resolve as a string
        // resource.
        return R.string.no_data;
    }

    public Object getLoadingText()
    {
        return null;
    }

}

/*
 * Base activity that pairs a presenter with status views for network responses. initCommon looks
 * up two optional containers, wraps each in a VaryViewController for loading, empty and error
 * pages, and then creates the presenter. The ResponseCallback methods show toasts, log network
 * errors and switch status views. Session expiry triggers a logout that is guarded by the shared
 * AppContext.isOutToLogin flag.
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
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;

/**
 * Description : 包含网络情况，界面状态切换的封装处理
 */

public abstract class BaseRequestActivity<P extends BasePresenter, B extends BaseBean> extends BaseThirdPartyActivity implements ResponseCallback<B> {

    /**
     * Assigned at the end of initCommon and null before that.
     */
    protected P presenter;
    private VaryViewController rootStatusView;
    private VaryViewController emptyStatusView;


    @Override
    protected void initCommon() {
        super.initCommon();
        // 根据内容页一级视图创建的状态视图，内容页和状态页互斥的隐藏
        View contentView = ButterKnife.findById(this, R.id.frame_root_view);
        // Exists only when the layout contains frame_root_view; showLoading, showErrorView,
        // showNetworkErrorView and showContentView do nothing without it.
        if (contentView != null) {
            rootStatusView = new VaryViewController(contentView, getEmptyLayoutId(), getErrorLayoutId());
        }
        //外部传入的视图，单独指定的空数据视图，一般用于复杂的界面布局
        View emptyView = ButterKnife.findById(this, R.id.frame_empty_view);
        // Used only by showEmptyView.
        if (emptyView != null) {
            emptyStatusView = new VaryViewController(emptyView, getEmptyLayoutId(), getErrorLayoutId());
        }
        // The presenter is created after the status views are built.
        presenter = createPresenter();
    }


    @Override
    public void showBeanMessage(B t, Object args) {
        // Shows the bean's msg field, so t must not be null.
        ToastUtil.show(this, t.msg);
    }

    @Override
    public void logNetError(Throwable throwable, Object args) {
        //系统错误、网络错误、服务器错误等
        LogUtils.logError("net_error", args + ":" + throwable.getMessage());
    }



    @Override
    public void showLoading() {
        if (rootStatusView != null) {
            rootStatusView.showLoading();
        }
    }

    @Override
    public void showErrorView() {
        // Shows the empty layout on the root view. The hint is resolved by type: a String is used
        // as is, an Integer is read as a string resource id, and anything else falls back to
        // R.string.no_data.
        if (rootStatusView != null) {
            Object noDataHint = getEmptyMessage();
            if (noDataHint != null && noDataHint instanceof String) {
                rootStatusView.showEmpty((String) noDataHint);
            } else if (noDataHint != null && noDataHint instanceof Integer) {
                rootStatusView.showEmpty(getResString((Integer) noDataHint));
            } else {
                rootStatusView.showEmpty(getResString(R.string.no_data));
            }
        }
    }

    @Override
    public void showEmptyView() {
        // Uses the same hint rules as showErrorView, applied to the separate frame_empty_view
        // container.
        if (emptyStatusView != null) {
            Object noDataHint = getEmptyMessage();
            if (noDataHint != null && noDataHint instanceof String) {
                emptyStatusView.showEmpty((String) noDataHint);
            } else if (noDataHint != null && noDataHint instanceof Integer) {
                emptyStatusView.showEmpty(getResString((Integer) noDataHint));
            } else {
                emptyStatusView.showEmpty(getResString(R.string.no_data));
            }
        }
    }

    @Override
    public void showNetworkErrorView() {
        if (rootStatusView != null) {
            // Clicks on the network-error page are routed by view id.
            rootStatusView.showNetworkError((view) -> {
                onErrorPageClick(view);
            });


        }
    }


    private void onErrorPageClick(View view) {
        switch (view.getId()) {
            // Retry calls loadData again, back closes the activity, and any other id is ignored.
            case R.id.tv_view_page_404_load:
                loadData();
                break;
            case R.id.tv_view_page_404_back:
                this.finish();
                break;

            default:
                break;
        }
    }


    @Override
    public void showContentView() {
        if (rootStatusView != null) {
            // Brings the original content view back in place of any status page.
            rootStatusView.restore();
        }
    }





    /**
     * 空数据页面中提示语，外部可以传入自定义的提示语
     *
     * @return
     */
    public Object getEmptyMessage() {
        return null;
    }

    public Object getEmptyViewMessage() {
        return null;
    }

    public int getRootBgColor() {
        return R.color.no_color;
    }

    public int getEmptyBgColor() {
        return R.color.no_color;
    }

    /**
     * This layout and the error layout below are passed to both controllers in initCommon;
     * override them to change the pages.
     */
    public int getEmptyLayoutId() {
        return R.layout.frame_view_page_empty;
    }

    public int getErrorLayoutId() {
        return R.layout.frame_view_page404;
    }

    protected abstract void loadData();

    protected abstract P createPresenter();

    @Override
    public void handleOutToLogin(B t, Object args) {
       // The flag lives on AppContext, so it is shared across screens. The first expiry sets it
       // and logs out with a fixed message, and later calls do nothing while it stays true.
       if(!AppContext.isOutToLogin){
           AppContext.isOutToLogin = true;//防止重复弹窗
           CommonUtils.logout(mContext, true, "登录已过期，请重新登录!");
       }
    }

    @Override
    public void handleOutToLoginWithMsg(B t, Object args, int code) {
        // On the login screen itself the message is only shown as a toast, and no logout happens.
        if (mContext instanceof LoginActivity) {
            ToastUtil.show(this, t.msg);
        } else {
            if(!AppContext.isOutToLogin){
                AppContext.isOutToLogin = true;//防止重复弹窗
                CommonUtils.logout(mContext, true, t.msg);
            }
        }

    }
}

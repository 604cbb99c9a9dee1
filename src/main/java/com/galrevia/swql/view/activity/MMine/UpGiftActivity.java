/*
 * Grid screen listing upgrade gift items, with a header action that depends on the user type from
 * UserSession. init sets the title and configures the other view for types "0"/"1" (an invite-code
 * page, shown only above level 3) or for type "2" (scan-code registration). initData sets up a
 * two-column grid and requests data through UpGiftPresenter, as do loadData and loadData2. The
 * "getUpGiftData" response hands the items to setListData.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.base.BasePresenter;
import com.frame.base.BaseContract;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.bean.UserInfoBean;
import com.frame.util.UserSession;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.UpGiftBean;
import com.galrevia.swql.presenter2.UpGiftPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.view.activity.AgreementWebActivity;
import com.galrevia.swql.view.adapter.UpGiftAdapter;
import com.galrevia.swql.view_yys.activity.SweepCodeRegisterActivity;

public class UpGiftActivity extends BaseSwipeListActivity {


    @Override
    public void loadPage(int page) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return createUpGiftPresenter();
    }

    @Bind(R.id.other)
    TextView other;

    /**
     * other must already be bound before init runs, since both branches write to it.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Types other than "0", "1" and "2" match no case, so no title bar is set here and other
        // keeps its layout state.
        switch (UserSession.getUserType()) {
            case "0":
            case "1":
                initTitleBar(R.mipmap.back_white, "升级礼包", getResInt(R.color.white), getResInt(R.color.navigation_true), false);
                UserInfoBean bean = UserSession.getUserInfo();
                // With no user info or no data, neither branch runs and other keeps the visibility
                // it has in the layout.
                if (bean != null && bean.data != null) {
                    if (bean.data.level > 3) {
                        other.setVisibility(View.VISIBLE);
                        other.setText("爱卡邀请码");
                        other.setTextColor(getResInt(R.color.white));
                    }else {
                        // INVISIBLE keeps the view's space in the layout, unlike GONE.
                        other.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case "2":
                initTitleBar(R.mipmap.back_white, "礼包商城", getResInt(R.color.white), getResInt(R.color.navigation_true), false);
                other.setVisibility(View.VISIBLE);
                other.setText("扫码注册");
                other.setTextColor(getResInt(R.color.white));
                CommonUtils.setLeftDrawable(mContext, R.mipmap.mine_img3, other);
                break;
        }


        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user type is read again at click time rather than captured during init. Any
                // type other than "2" opens the invite-code web page.
                if (UserSession.getUserType().equals("2")) {
                    //跳入扫码注册页面
                    ActivityJumpUtils.startActivity(mContext, SweepCodeRegisterActivity.class, null, true, true);
                } else {
                    //跳入爱卡邀请码
                    AgreementWebActivity.start(mContext, "爱卡邀请码", ApiUrls.AgreementUrls.iCardUrl());

                }
            }
        });
    }

    @Override
    protected int initStatusBarColorType() {
        return 1;
    }

    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        ((UpGiftPresenter) (presenter)).loadUpGiftData();
    }

    @Override
    public BaseQuickAdapter<UpGiftBean.DataBean,BaseQuickHolder> createAdapter() {
        return new UpGiftAdapter(mContext);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_up_gift;
    }

    @Override
    protected void loadData2() {
        ((UpGiftPresenter) (presenter)).loadUpGiftData();
    }

    protected UpGiftPresenter createUpGiftPresenter() {
        return new UpGiftPresenter(this);
    }

    /**
     * This is the same request as initData and loadData2, so any of the three reloads the whole
     * list.
     */
    @Override
    protected void loadData() {
        ((UpGiftPresenter) (presenter)).loadUpGiftData();
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object requestType) {
        switch (requestType.toString()) {
            case "getUpGiftData":
                // The cast expects an UpGiftBean for this tag. setListData receives both the item
                // list and the listener.
                setListData(((UpGiftBean) baseBean).data, listener);
                break;
            default:
                break;
        }
    }
}

/*
 * Lists the system messages of one type. start stores the type in a bundle, and initData reads it
 * back, asks the presenter to mark that type read and loads page 1. Every later page, refresh or
 * delete goes back through loadPage with the same type. Replies return in handleResponse and are
 * matched by a tag string: list data fills the list, a delete reloads from page 1, and penalty
 * info opens the payment screen.
 */
package com.galrevia.swql.view.activity.MHomepage;

import android.content.Context;
import android.os.Bundle;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.base.BaseContract;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.GetPenaltyInfoBean;
import com.galrevia.swql.bean.MessageCenterBean;
import com.galrevia.swql.presenter.homepage.MessageCenter2Presenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.view.activity.MMine.PayActivity;
import com.galrevia.swql.view.adapter.MessageCenterAdapter;

/**
 * 某一类型的系统消息（每页15条）：打开时标为已读，点击查询违约金并去缴纳，长按删除
 */
public class MessageCenter2Activity extends BaseSwipeListActivity implements MessageCenterAdapter.MessageActionListener {

    /**
     * Set once in initData and reused by every loadPage call; it is 0 when the opener put no type
     * in the intent.
     */
    private int type;

    /**
     * @param type 系统消息的类型
     */
    public static void start(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ActivityJumpUtils.startActivity(context, MessageCenter2Activity.class, bundle, true, true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("系统消息");
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        ((MessageCenter2Presenter) presenter).setMsgIsRead(type);
        loadPage(1);
    }

    @Override
    protected MessageCenter2Presenter createPresenter() {
        return new MessageCenter2Presenter(this);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter reports item clicks and delete requests back to this activity through
        // MessageActionListener.
        MessageCenterAdapter messageAdapter = new MessageCenterAdapter(mContext);
        messageAdapter.setListener(this);
        return messageAdapter;
    }

    @Override
    public void loadPage(int page) {
        ((MessageCenter2Presenter) presenter).loadMsgList(page, type);
    }

    @Override
    protected void loadData() {
        // loadData and loadData2 both restart at page 1 with the stored type.
        loadPage(1);
    }

    @Override
    protected void loadData2() {
        loadPage(1);
    }

    @Override
    public void onMessageClick(MessageCenterBean.DataBean message) {
        ((MessageCenter2Presenter) presenter).loadPenaltyInfo(message.type);
    }

    @Override
    public void onDeleteMessage(MessageCenterBean.DataBean message) {
        ((MessageCenter2Presenter) presenter).deleteMsg(message.id);
    }

    @Override
    public void handleResponse(BaseBean data, BaseContract.ResponseListener listener, Object tag) {
        // A tag with no case here is ignored.
        switch (tag.toString()) {
            case "getMsgList":
                setListData(((MessageCenterBean) data).data, listener);
                break;
            case "delMsg":
                ToastUtil.show(mContext, data.msg);
                // After a delete the list is fetched again from page 1 rather than the row being
                // removed locally.
                loadPage(1);
                break;
            case "getPenaltyInfo":
                GetPenaltyInfoBean penaltyInfoBean = (GetPenaltyInfoBean) data;
                // The payment screen opens only when the reply carries penalty data; a null data
                // does nothing.
                if (penaltyInfoBean.data != null) {
                    PayActivity.launchPenaltyPayment(mContext, penaltyInfoBean);
                }
                break;
        }
    }

    @Override
    public Object getEmptyMessage() {
        return "暂无消息";
    }
}

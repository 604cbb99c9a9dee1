/*
 * Shows the message list together with an unread badge. The list loads through loadPage from
 * initData, from paging and from both refresh paths, while the count is requested on each onResume
 * and again after each delete. handleResponse dispatches replies by tag. A click opens the
 * per-type screen with the message's type, and a delete triggers both a list reload from page 1
 * and a fresh count.
 */
package com.galrevia.swql.view.activity.MHomepage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.base.BaseContract;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.MessageCenterBean;
import com.galrevia.swql.bean.MsgCountBean;
import com.galrevia.swql.presenter.homepage.MessageCenterPresenter;
import com.galrevia.swql.view.adapter.MessageCenterAdapter;

/**
 * 消息中心：当前消息列表（每页15条）和未读数，系统消息按类型打开MessageCenter2Activity，长按删除
 */
public class MessageCenterActivity extends BaseSwipeListActivity implements MessageCenterAdapter.MessageActionListener {

    private TextView unreadTv;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("消息中心");
        // The unread badge lives in the R.id.other view and is shown or hidden by the count reply.
        unreadTv = findViewById(R.id.other);
    }

    @Override
    protected void initData() {
        loadPage(1);
    }

    /**
     * Read state changes in MessageCenter2Activity, so the count is asked for on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((MessageCenterPresenter) presenter).loadMsgCount();
    }

    @Override
    protected MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter(this);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        MessageCenterAdapter messageAdapter = new MessageCenterAdapter(mContext);
        messageAdapter.setListener(this);
        return messageAdapter;
    }

    @Override
    public void loadPage(int page) {
        ((MessageCenterPresenter) presenter).loadMsgList(page);
    }

    @Override
    protected void loadData() {
        loadPage(1);
    }

    @Override
    protected void loadData2() {
        loadPage(1);
    }

    @Override
    public void onMessageClick(MessageCenterBean.DataBean message) {
        // Only the message's type is passed on; the opened screen marks that type read, and the
        // badge here updates through onResume on return.
        MessageCenter2Activity.start(mContext, message.type);
    }

    @Override
    public void onDeleteMessage(MessageCenterBean.DataBean message) {
        ((MessageCenterPresenter) presenter).deleteMsg(message.id);
    }

    @Override
    public void handleResponse(BaseBean data, BaseContract.ResponseListener listener, Object tag) {
        switch (tag.toString()) {
            case "getMsgList":
                setListData(((MessageCenterBean) data).data, listener);
                break;
            case "getMsgCount":
                MsgCountBean countBean = (MsgCountBean) data;
                // A reply without data counts as 0 unread, so the badge hides instead of failing.
                // For example, allCount 3 shows 未读3 and allCount 0 hides the view.
                int unread = countBean.data == null ? 0 : countBean.data.allCount;
                unreadTv.setText("未读" + unread);
                unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                break;
            case "delMsg":
                ToastUtil.show(mContext, data.msg);
                // A delete changes both the list and the unread count, so both are fetched again.
                loadPage(1);
                ((MessageCenterPresenter) presenter).loadMsgCount();
                break;
        }
    }

    @Override
    public Object getEmptyMessage() {
        return "暂无消息";
    }
}

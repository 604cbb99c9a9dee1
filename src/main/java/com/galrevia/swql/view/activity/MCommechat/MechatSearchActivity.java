/*
 * Searches shops by the text typed into the search field and lists the matches page by page.
 * Nothing is requested when the screen opens. The search button, after an empty check, and paging
 * both call search, which sends the text together with four stored values to
 * MechatSearchPresenter. handleResponse then hands the getComMehcatData reply to the list.
 */
package com.galrevia.swql.view.activity.MCommechat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.ComMechatBean;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.view.adapter.ComMechatAdapter;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.presenter.mechat.MechatSearchPresenter;

public class MechatSearchActivity extends BaseSwipeListActivity {

    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.search_tv)
    TextView searchTv;
    @Bind(R.id.searchIcon_iv)
    ImageView searchIconIv;
    /**
     * Filled in initData from CommonUtils.getSearchHistory; search needs at least four entries.
     */
    private String[] searchKeys = null;

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("商家搜索");
        searchEt.setHint("输入商家相关信息");
    }

    @Override
    protected void initData() {
        bindFocusListener();
        // Pull-to-refresh is off, so requests come only from the button, from paging and from
        // loadData2.
        swipeRefreshLayout.setEnabled(false);
        searchKeys = CommonUtils.getSearchHistory(mContext);
    }

    protected BasePresenter newPresenter() {
        return createPresenter();
    }

    protected MechatSearchPresenter createPresenter() {
        return new MechatSearchPresenter(this);
    }

    @Override
    public BaseQuickAdapter<ComMechatBean.DataBean, BaseQuickHolder> createAdapter() {
        return new ComMechatAdapter(mContext);
    }

    @Override
    public void loadPage(int page) {
        search(page);
    }

    /**
     * Empty, so opening the screen sends no request.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void loadData2() {
        search(1);
    }

    @Override
    public void handleResponse(BaseBean model, BaseContract.ResponseListener listener, Object requestTag) {
        switch (requestTag.toString()) {
            case "getComMehcatData":
                setListData(((ComMechatBean) model).data, listener);
                break;
        }
    }

    private void bindFocusListener() {
        searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Swaps the icon each time the field gains or loses focus.
                if (hasFocus) {
                    searchIconIv.setImageResource(R.mipmap.mine_img74);
                } else {
                    searchIconIv.setImageResource(R.mipmap.mine_img68);
                }
            }
        });
    }

    private void search(int page) {
        // With fewer than four stored values, no request is sent and the list stays unchanged. The
        // values are passed in the order 2, 3, 0, 1, ahead of the trimmed text.
        if (searchKeys.length < 4) {
            return;
        }
        ((MechatSearchPresenter) presenter).loadSearchData(page, searchKeys[2], searchKeys[3], searchKeys[0], searchKeys[1], CommonUtils.getEditTextTrimmed(searchEt));
    }

    @OnClick(R.id.search_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                String searchKey = CommonUtils.getEditTextTrimmed(searchEt);
                // The empty check guards only this button; paging and loadData2 search with
                // whatever text is in the field, including an empty one.
                if (searchKey.isEmpty()) {
                    ToastUtil.show(mContext, "请输入内容");
                    return;
                }
                search(1);
                break;
        }
    }
}

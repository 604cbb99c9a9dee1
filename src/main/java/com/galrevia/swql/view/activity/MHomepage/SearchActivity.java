/*
 * Takes a keyword and opens the search results screen with it. start passes the prefill and the
 * finish flag in a bundle, and initData reads them back into the field and the flag. Both the
 * search button and the keyboard's search action run search, which trims the input, refuses an
 * empty one and may close this screen afterwards.
 */
package com.galrevia.swql.view.activity.MHomepage;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;

/**
 * 商品搜索：输入关键字后打开SearchListActivity
 */
public class SearchActivity extends BaseActivity {

    private EditText searchEt;
    /**
     * Read from the intent in initData; it is false when the opener did not set it.
     */
    private boolean finishOnSearch;

    /**
     * @param keywords       预先填入搜索框的关键词，可为null
     * @param searchType     搜索类型，1为商品搜索（目前只有这一种）
     * @param finishOnSearch 打开搜索结果后是否关闭本页
     */
    public static void start(Activity activity, String keywords, int searchType, boolean finishOnSearch) {
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        bundle.putBoolean("finishOnSearch", finishOnSearch);
        ActivityJumpUtils.startActivity(activity, SearchActivity.class, bundle, false, true);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("搜索");
        searchEt = findViewById(R.id.search_et);
        findViewById(R.id.search_tv).setOnClickListener(this);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other actions return false so the
                // editor handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        String keywords = getIntent().getStringExtra("keywords");
        finishOnSearch = getIntent().getBooleanExtra("finishOnSearch", false);
        if (keywords != null) {
            searchEt.setText(keywords);
            // The cursor goes to the end of the prefilled text so typing continues after it.
            searchEt.setSelection(keywords.length());
        }
    }

    @Override
    public void onClick(View v) {
        // The base class's click handling runs first, then the search button is checked.
        super.onClick(v);
        if (v.getId() == R.id.search_tv) {
            search();
        }
    }

    private void search() {
        // Whitespace-only input trims to empty and is refused with a toast.
        String keywords = CommonUtils.getEditTextTrimmed(searchEt);
        if (keywords.isEmpty()) {
            ToastUtil.show(mContext, "请输入搜索内容");
            return;
        }
        // The first two arguments are passed empty; only keywords carries the query.
        SearchListActivity.start(mContext, "", "", keywords);
        // Finishing after start removes this screen from the back stack when the opener asked for
        // it.
        if (finishOnSearch) {
            finish();
        }
    }
}

/*
 * Inflates the home-page item layout for each entry. convert binds nothing, so every row shows the
 * layout exactly as defined.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;

import com.frame.adapter.BaseQuickAdapter;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.bean.HomepageBean;

//首页
public class HomepageAdapter extends BaseQuickAdapter<HomepageBean.DataBean, BaseQuickHolder> {
    private Context context;

    public HomepageAdapter(Context context) {
        super(R.layout.item_home_page);
        this.context = context;
    }

    @Override
    protected void convert(BaseQuickHolder holder, HomepageBean.DataBean bean) {
    }
}

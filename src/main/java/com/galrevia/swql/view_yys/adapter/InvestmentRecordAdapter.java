/*
 * Sectioned list of investment records: header rows put the section title into ig_time, and item
 * rows put four strings from the record into the cycle, share, time and state views.
 */
package com.galrevia.swql.view_yys.adapter;

import com.frame.adapter.BaseSectionQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.frame.adapter.entity.SectionEntity;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.IRDetailBean;
import com.galrevia.swql.bean.InvestmentRecordBean;
import com.galrevia.swql.base.BaseQuickHolder;

import java.util.List;

public class InvestmentRecordAdapter extends BaseSectionQuickAdapter {

    /**
     * data is a raw list, but both bind paths cast every entry to InvestmentRecordBean, so any
     * other element type fails when its row is bound.
     */
    public InvestmentRecordAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((BaseQuickHolder) helper, (InvestmentRecordBean) item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        bindHead((BaseQuickHolder) helper, (InvestmentRecordBean) item);
    }

    protected void bindHead(BaseQuickHolder holder, InvestmentRecordBean bean){
        holder.setText(R.id.ig_time, bean.header);
    }

    protected void bindItem(BaseQuickHolder holder, InvestmentRecordBean bean){
        // Item rows read only bean.t, and str1 to str4 map in order to the four views.
        IRDetailBean.DataBean dataBean = bean.t;
        holder.setText(R.id.investment_cycle, dataBean.str1);
        holder.setText(R.id.investment_share, dataBean.str2);
        holder.setText(R.id.investment_time, dataBean.str3);
        holder.setText(R.id.investment_state, dataBean.str4);
    }
}

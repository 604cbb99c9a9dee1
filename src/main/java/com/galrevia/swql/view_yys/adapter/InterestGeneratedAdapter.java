/*
 * Sectioned list of fund projects. Header rows show a group title and an optional "more" link, and
 * item rows show one project's rate, term, profit and totals. The section base class calls
 * convertHead for header entries and convert for the rest, and both cast to InterestGeneratedBean,
 * whose header and t fields carry the two kinds of data. The "more" link opens the full holdings
 * screen, and each item's buy-again button opens a fund time dialog.
 */
package com.galrevia.swql.view_yys.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.frame.adapter.BaseSectionQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.frame.adapter.entity.SectionEntity;
import com.galrevia.shop.R;
import com.galrevia.swql.bean.FundProjectBean;
import com.galrevia.swql.bean.InterestGeneratedBean;
import com.galrevia.swql.view_yys.activity.HoldFullActivity;
import com.galrevia.swql.view_yys.dialog.SelectFundTimeDialog;
import com.galrevia.swql.base.BaseQuickHolder;

import java.util.List;

public class InterestGeneratedAdapter extends BaseSectionQuickAdapter {

    private Context context;

    /**
     * The list must hold InterestGeneratedBean entries, since both bind paths cast to that type;
     * context is kept for starting screens and dialogs from click handlers.
     */
    public InterestGeneratedAdapter(int layoutResId, int sectionHeadResId,
                                    List<InterestGeneratedBean> list, Context context) {
        super(layoutResId, sectionHeadResId, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((BaseQuickHolder) helper, (InterestGeneratedBean) item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        bindHead((BaseQuickHolder) helper, (InterestGeneratedBean) item);
    }

    /**
     * Header rows use only bean.header and bean.isMore, and the click listener is set on every
     * bind, whatever isMore is.
     */
    protected void bindHead(BaseQuickHolder holder, InterestGeneratedBean bean){
        holder.setText(R.id.project_type, bean.header);
        if (bean.isMore) {
            holder.setGone(R.id.more_datas, true);
        } else {
            holder.setGone(R.id.more_datas, false);
        }
        holder.setOnClickListener(R.id.more_datas, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 进入持有全部项目界面
                 */
                context.startActivity(new Intent(context, HoldFullActivity.class));
            }
        });
    }

    protected void bindItem(BaseQuickHolder holder, InterestGeneratedBean bean){
        FundProjectBean.DataBean dataBean = bean.t;
        // Type 1 projects show their expiry state from isComplete, with dark text and an orange
        // profit. Every other type gets fixed visibility, the completed label and grey text. Both
        // branches set the same views, so a recycled row never keeps settings from the other
        // branch.
        if (dataBean.type == 1) {
            // The expiry-time view is toggled with the opposite flag to fund_expire and the
            // buy-again button.
            holder.setGone(R.id.fund_expire_time, !dataBean.isComplete);
            holder.setVisible(R.id.fund_expire, dataBean.isComplete);
            holder.setGone(R.id.bug_fund_again, dataBean.isComplete);
            holder.setText(R.id.fund_expire_time, "20 天后持满");
            holder.setBackgroundRes(R.id.fund_expire_time, R.drawable.shape_funt_expire);
            holder.setTextColor(R.id.fund_ratio, Color.parseColor("#434343"));
            holder.setTextColor(R.id.fund_time, Color.parseColor("#434343"));
            holder.setTextColor(R.id.fund_profit, Color.parseColor("#FF4902"));
        } else {// 已完成
            holder.setGone(R.id.fund_expire_time, true);
            holder.setVisible(R.id.fund_expire, false);
            holder.setGone(R.id.bug_fund_again, false);
            holder.setText(R.id.fund_expire_time, "项目已完成");
            holder.setBackgroundRes(R.id.fund_expire_time, R.drawable.shape_funt_complete);
            holder.setTextColor(R.id.fund_ratio, Color.parseColor("#999999"));
            holder.setTextColor(R.id.fund_time, Color.parseColor("#999999"));
            holder.setTextColor(R.id.fund_profit, Color.parseColor("#999999"));
        }
        // These six texts come straight from dataBean for every type, after the branch.
        holder.setText(R.id.fund_ratio, dataBean.fundInterestRate);
        holder.setText(R.id.fund_time, dataBean.fundTime);
        holder.setText(R.id.fund_profit, dataBean.fundProfit);
        holder.setText(R.id.profit_nums, dataBean.fundNums);
        holder.setText(R.id.profit_tips, dataBean.fundTips);
        holder.setText(R.id.profit_detail, dataBean.fundTotalRevenue);
        holder.setOnClickListener(R.id.bug_fund_again, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap with the adapter's context, and its views are
                // set up by initView before show.
                SelectFundTimeDialog selectFundTimeDialog = new SelectFundTimeDialog(context);
                selectFundTimeDialog.initView();
                selectFundTimeDialog.show();
            }
        });
    }
}

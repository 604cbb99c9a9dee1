/*
 * Rows of held projects with a swipe-out delete action. Each row toggles its divider by whether it
 * is first, and its delete button closes the row's swipe menu and then shows a toast.
 */
package com.galrevia.swql.view_yys.adapter;

import android.content.Context;
import android.view.View;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.adapter.BaseViewHolder;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.widget.SwipeMenuLayout;
import com.galrevia.swql.base.BaseQuickHolder;

public class HoldFullAdapter extends BaseQuickAdapter {

    private Context context;

    public HoldFullAdapter(Context context) {
        super(R.layout.itme_hold_full);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem((BaseQuickHolder) helper, (BaseBean) item);
    }

    protected void convertItem(final BaseQuickHolder holder, BaseBean baseBean) {
        // The divider is toggled by whether the row sits at layout position 0, so the first row is
        // treated differently from all the others.
        holder.setGone(R.id.line_view, holder.getLayoutPosition() == 0);
        holder.setOnClickListener(R.id.fund_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SwipeMenuLayout) holder.getView(R.id.swl_interactive_message)).quickClose();
                ToastUtil.show(context, "删除");
            }
        });
    }
}

/*
 * Shows one row per level-based entry. Loading is started through the presenter from both initData
 * and loadData, and the reply comes back through handleResponse under the tag "getRiskBondData".
 * Each reply clears the row container and inflates one row per entry, taking the icon and label
 * from the entry's level and the two figures from contract_cost and default_deposit.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.ClassDescBean;
import com.galrevia.swql.presenter2.RiskBondPresenter;
import com.galrevia.swql.util.CommonUtils;

public class RiskBondActivity extends BaseRequestActivity {
    @Bind(R.id.itemRiskBond_ll)
    LinearLayout itemRiskBondLl;
    @Bind(R.id.frame_empty_view)
    FrameLayout frameEmptyView;


    /**
     * Indexed by an entry's level together with vipNames, so both arrays must keep the same length
     * (nine) and the same order.
     */
    private int[] vipIcons = new int[]{R.mipmap.vip0, R.mipmap.vip1, R.mipmap.vip2, R.mipmap.vip3, R.mipmap.vip4, R.mipmap.vip5,
            R.mipmap.vip6, R.mipmap.vip7, R.mipmap.vip8};
    private String[] vipNames = new String[]{"V0", "V1", "V2", "V3", "V4", "V5", "V6", "V7", "V8"};

    @Override
    protected BasePresenter createPresenter() {
        return createRiskBondPresenter();
    }

    protected RiskBondPresenter createRiskBondPresenter() {
        return new RiskBondPresenter(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_risk_bond;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("保险保证金");
    }

    @Override
    protected void initData() {
        ((RiskBondPresenter) presenter).loadRiskBondData();

    }

    @Override
    protected void loadData() {
        ((RiskBondPresenter) presenter).loadRiskBondData();
    }

    @Override
    public void handleResponse(BaseBean bean, BaseContract.ResponseListener listener, Object object) {
        // The tag comes from the presenter; any other tag is ignored.
        switch (object.toString()) {
            case "getRiskBondData":
                showRiskBondList((ClassDescBean) bean);
                break;
        }
    }

    private void showRiskBondList(ClassDescBean classDescBean) {
        frameEmptyView.setVisibility(View.VISIBLE);
        // Removing the old rows first keeps a reload from appending duplicates.
        itemRiskBondLl.removeAllViews();
        // With no data the container stays empty, since the old rows were already removed.
        if (classDescBean.data == null) {
            return;
        }
        for (int i = 0; i < classDescBean.data.list.size(); i++) {
            // Inflated without a parent, so each row is a fresh view that is attached only by the
            // addView at the end of the loop.
            LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_risk_bond, null);
            ImageView iconIv = (ImageView) view.findViewById(R.id.itemIcon_iv);
            TextView vipTv = (TextView) view.findViewById(R.id.itemVip_tv);
            TextView shareCountTv = (TextView) view.findViewById(R.id.itemShareCount_tv);
            TextView peTv = (TextView) view.findViewById(R.id.itemPe_tv);


            // level must be 0 to 8 or the array lookup throws; for level 3 the row shows the vip3
            // icon and the text "V3".
            iconIv.setImageResource(vipIcons[classDescBean.data.list.get(i).level]);
            CommonUtils.setTextSafely(vipTv, vipNames[classDescBean.data.list.get(i).level]);
            CommonUtils.setTextSafely(shareCountTv, classDescBean.data.list.get(i).contract_cost);
            CommonUtils.setTextSafely(peTv, classDescBean.data.list.get(i).default_deposit);

            itemRiskBondLl.addView(view);
        }
    }


}

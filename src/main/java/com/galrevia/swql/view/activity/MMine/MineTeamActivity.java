/*
 * Shows team figures in two groups of three text views. loadTeamData on the MineTeamPresenter is
 * called from initData and loadData. The response returns to handleResponse under the flag
 * "getMineTeamData" and is written straight into the views. When data, data.partner or
 * data.consumer is missing, each affected group shows ￥0.00 and 0, so a missing group never keeps
 * figures from an earlier load.
 */
package com.galrevia.swql.view.activity.MMine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.MineTeamBean;
import com.galrevia.swql.presenter2.MineTeamPresenter;

/**
 * 我的团队
 */
public class MineTeamActivity extends BaseRequestActivity {

    @Bind(R.id.hhTodayMoney_tv)
    TextView hhTodayMoneyTv;
    @Bind(R.id.allHhCount_tv)
    TextView allHhCountTv;
    @Bind(R.id.beforeHhCount_tv)
    TextView beforeHhCountTv;
    @Bind(R.id.xfTodayMoney_tv)
    TextView xfTodayMoneyTv;
    @Bind(R.id.allXfCount_tv)
    TextView allXfCountTv;
    @Bind(R.id.beforeXfCount_tv)
    TextView beforeXfCountTv;

    @Override
    protected BasePresenter createPresenter() {
        // initData and loadData cast presenter to MineTeamPresenter, so buildPresenter must return
        // one.
        return buildPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mine_team;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("我的团队");
    }

    @Override
    protected void initData() {
        ((MineTeamPresenter) presenter).loadTeamData();
    }

    @Override
    protected void loadData() {
        ((MineTeamPresenter) presenter).loadTeamData();
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener requestTag, Object flag) {
        // Only "getMineTeamData" is handled; other flags change nothing.
        switch (flag.toString()){
            case "getMineTeamData":
                MineTeamBean teamBean = ((MineTeamBean)baseBean);
                if (teamBean.data != null){
                    if (teamBean.data.partner != null){
                        // The amount is shown as received after a ￥ prefix; for example,
                        // fr_h_money "12.50" becomes ￥12.50.
                        hhTodayMoneyTv.setText("￥"+ teamBean.data.partner.fr_h_money);
                        // Concatenating with "" passes text to setText, so a count such as 7 shows
                        // as "7".
                        allHhCountTv.setText(""+ teamBean.data.partner.z_num);
                        beforeHhCountTv.setText(""+ teamBean.data.partner.xz_num);
                    }else {
                        hhTodayMoneyTv.setText("￥0.00");
                        allHhCountTv.setText("0");
                        beforeHhCountTv.setText("0");
                    }
                    if (teamBean.data.consumer != null){
                        xfTodayMoneyTv.setText("￥"+ teamBean.data.consumer.fr_h_money);
                        allXfCountTv.setText(""+ teamBean.data.consumer.z_num);
                        beforeXfCountTv.setText(""+ teamBean.data.consumer.xz_num);
                    }else {
                        xfTodayMoneyTv.setText("￥0.00");
                        allXfCountTv.setText("0");
                        beforeXfCountTv.setText("0");
                    }
                }else {
                    // With no data at all, both groups are reset to zero.
                    hhTodayMoneyTv.setText("￥0.00");
                    allHhCountTv.setText("0");
                    beforeHhCountTv.setText("0");
                    xfTodayMoneyTv.setText("￥0.00");
                    allXfCountTv.setText("0");
                    beforeXfCountTv.setText("0");
                }
                break;
        }
    }

    /**
     * 实例化presenter
     */
    protected MineTeamPresenter buildPresenter() {
        return new MineTeamPresenter(this);
    }
}

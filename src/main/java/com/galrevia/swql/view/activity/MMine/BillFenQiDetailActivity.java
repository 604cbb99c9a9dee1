/*
 * Shows one installment bill from the id and title that start passes in. The presenter's detail
 * answer fills a header with remaining money, due date and status, then a list of order goods, and
 * a footer that lists the bill's periods. Every load path asks for the same id: initData,
 * loadData, loadData2, loadPage, and a sticky event with code 10. handleResponse routes each
 * answer by its flag string. The repayment button asks for pay info and, when data comes back,
 * opens the payment screen; tapping a period row opens BillFenQiActivity.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.adapter.BaseQuickAdapter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseQuickHolder;
import com.galrevia.swql.base.BaseSwipeListActivity;
import com.galrevia.swql.bean.BillHkPayInfoBean;
import com.galrevia.swql.bean.BillInfoDetailBean;
import com.galrevia.swql.presenter2.BillFenQiDetailPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.view.adapter.BillFenQiDetailAdapter;

/**
 * Describe:账单分期详情
 */

public class BillFenQiDetailActivity extends BaseSwipeListActivity {
    @Bind(R.id.shenyuMoney_tv)
    TextView shenyuMoneyTv;
    @Bind(R.id.status_tv)
    TextView statusTv;
    @Bind(R.id.huanKuanDay_tv)
    TextView huanKuanDayTv;
    @Bind(R.id.tiqianHk_tv)
    TextView tiqianHkTv;
    @Bind(R.id.billDetailCount_tv)
    TextView billDetailCountTv;
    @Bind(R.id.billMoney_tv)
    TextView billMoneyTv;
    /**
     * showDetail reveals type1Ll while money is still owed (stages_state 0, 1 or 3) and type2Ll
     * when the bill is paid off or in state 2. Every branch that shows one of them sets the other
     * to GONE.
     */
    @Bind(R.id.type1_ll)
    LinearLayout type1Ll;
    @Bind(R.id.type2_ll)
    LinearLayout type2Ll;
    @Bind(R.id.showLayout_ll)
    LinearLayout showLayoutLl;
    private int page = 0;

    /**
     * Stores id and title under the keys that every later getIntent read uses. The id selects the
     * bill for all requests, and the title is prefixed to the title bar text.
     */
    public static void start(Context context, int id, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("title", title);
        ActivityJumpUtils.startActivity(context, BillFenQiDetailActivity.class, bundle, true, true);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bill_fen_qi_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // If the title extra is missing, Java string concatenation turns the null into the text
        // null in front of the suffix.
        initTitleBar(getIntent().getStringExtra("title") + "账单详情");
    }


    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    /**
     * Requests page 1 of the bill, using id 0 when the extra is absent.
     */
    @Override
    protected void initData() {
        ((BillFenQiDetailPresenter) presenter).loadBillFenQiDetail(getIntent().getIntExtra("id", 0), 1);
    }

    @Override
    protected BillFenQiDetailPresenter createPresenter() {
        return new BillFenQiDetailPresenter(this);
    }

    /**
     * Asks for repayment pay info with type "2" and the id as a string, falling back to -1 when
     * the extra is absent. The answer arrives in handleResponse under "getBillHkPayInfoData".
     */
    @OnClick({R.id.tiqianHk_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tiqianHk_tv:
                ((BillFenQiDetailPresenter) presenter).loadBillHkPayInfo("2", getIntent().getIntExtra("id", -1) + "");
                break;
        }
    }

    /**
     * Same page-1 request as initData. handleResponse passes the answer to showDetail under the
     * flag getBillFenQiDetailData.
     */
    @Override
    protected void loadData() {
        ((BillFenQiDetailPresenter) presenter).loadBillFenQiDetail(getIntent().getIntExtra("id", 0), 1);
    }

    @Override
    public void handleResponse(BaseBean result, BaseContract.ResponseListener listener, Object flag) {
        // flag must not be null, since toString is called on it; a flag that matches neither case
        // is ignored.
        switch (flag.toString()) {
            case "getBillFenQiDetailData":
                showDetail((BillInfoDetailBean) result, listener);
                break;
            case "getBillHkPayInfoData":
                BillHkPayInfoBean bean = (BillHkPayInfoBean) result;
                // Without data, no payment screen opens and nothing else happens. Otherwise the
                // pay id and money are passed as strings with payment type "2", the same type that
                // onViewClicked sends.
                if (bean.data != null) {
                    PayActivity.launchBidPayment(mContext, bean.data.id + "", "2", bean.data.money + "", bean.data.title, bean.data.user_money);
                }
                break;
        }
    }

    @Override
    public BaseQuickAdapter<BillInfoDetailBean.DataBean.OrderGoodsBean, BaseQuickHolder> createAdapter() {
        return new BillFenQiDetailAdapter(mContext);
    }

    /**
     * Unlike the other loaders, this passes the page number from the list base class through
     * instead of a fixed 1.
     */
    @Override
    public void loadPage(int page) {
        ((BillFenQiDetailPresenter) presenter).loadBillFenQiDetail(getIntent().getIntExtra("id", 0), page);
    }

    @Override
    protected void receiveStickyEvent(EventBean event) {
        super.receiveStickyEvent(event);
        // Only event code 10 reloads page 1; every other event is handled by super alone.
        if (event.getCode() == 10) {
            ((BillFenQiDetailPresenter) presenter).loadBillFenQiDetail(getIntent().getIntExtra("id", 0), 1);
        }
    }

    /**
     * Makes the identical page-1 request, so the screen refreshes the same way whichever of these
     * hooks is called.
     */
    @Override
    protected void loadData2() {
        ((BillFenQiDetailPresenter) presenter).loadBillFenQiDetail(getIntent().getIntExtra("id", 0), 1);
    }

    /**
     * 账单详细内容
     */
    private void showDetail(BillInfoDetailBean bean, BaseContract.ResponseListener listener) {
        // With no data or no stages, nothing is updated: the header stays hidden or stale and
        // setListData is not called.
        if (bean.data == null) {
            return;
        }
        if (bean.data.stages == null) {
            return;
        }
        showLayoutLl.setVisibility(View.VISIBLE);
        // total_num and total_money are shown exactly as they arrive, so a count of 3 reads
        // 本月账单明细共3笔.
        billDetailCountTv.setText("本月账单明细共" + bean.data.total_num + "笔");
        billMoneyTv.setText("总账单: " + bean.data.total_money + "元");
        // money is a string. Whenever is_end is not 1 the same value is parsed below, so in that
        // case it must be numeric text, or parseDouble throws NumberFormatException.
        shenyuMoneyTv.setText(bean.data.stages.money + "");
        // An is_end of 1 counts as paid off before money is parsed at all.
        if (bean.data.stages.is_end == 1) {
            //已还完
            type2Ll.setVisibility(View.VISIBLE);
            type1Ll.setVisibility(View.GONE);
        } else {
            // Example: "0.00" parses to 0.0, which is <= 0, so the paid-off layout shows even
            // though is_end is not 1. "12.50" falls through to the state switch.
            if (Double.parseDouble(bean.data.stages.money) <= 0) {
                //已还完
                type2Ll.setVisibility(View.VISIBLE);
                type1Ll.setVisibility(View.GONE);
            } else {
                //未还完
                switch (bean.data.stages.stages_state) {
                    // States 0, 1 and 3 show the owing layout with a due-date line and a button
                    // labeled differently in each state, and state 2 shows the paid-off layout.
                    // Any other value changes no visibility, leaving whatever the layout or an
                    // earlier call set.
                    case 0:
                        //未到还款日期
                        type1Ll.setVisibility(View.VISIBLE);
                        type2Ll.setVisibility(View.GONE);
                        // statusTv is shown only in state 0; states 1 and 3 hide it.
                        statusTv.setVisibility(View.VISIBLE);
                        // The label and the date get two different font colors; repayment_date is
                        // formatted with the month-day pattern MM月dd日.
                        String s = "<font color='#999999'>最后还款日</font><font color='#FE4903'>" +
                                DateUtils.formatTimestamp(bean.data.stages.repayment_date, "MM月dd日") + "</font>";
                        huanKuanDayTv.setText(CommonUtils.fromHtml(s));
                        tiqianHkTv.setText("提前还款");
                        break;
                    case 1:
                        //刚好到还款日期
                        type1Ll.setVisibility(View.VISIBLE);
                        type2Ll.setVisibility(View.GONE);
                        statusTv.setVisibility(View.GONE);
                        String s1 = "<font color='#999999'>还款日</font><font color='#FE4903'>" + DateUtils.formatTimestamp(bean.data.stages.repayment_date, "MM月dd日") +
                                "</font><font color='#999999'>，请及时还款，以免影响信誉</font>";
                        huanKuanDayTv.setText(CommonUtils.fromHtml(s1));
                        tiqianHkTv.setText("还款");
                        break;
                    // State 2 shows the paid-off layout even though money is above zero at this
                    // point.
                    case 2:
                        type2Ll.setVisibility(View.VISIBLE);
                        type1Ll.setVisibility(View.GONE);
                        break;
                    case 3:
                        //已过最后还款日
                        type1Ll.setVisibility(View.VISIBLE);
                        type2Ll.setVisibility(View.GONE);
                        statusTv.setVisibility(View.GONE);
                        String s3 = "<font color='#999999'>已过最后还款日</font><font color='#FE4903'>"
                                + DateUtils.formatTimestamp(bean.data.stages.repayment_date, "MM月dd日") +
                                "</font><font color='#999999'>，请及时还款</font>";
                        huanKuanDayTv.setText(CommonUtils.fromHtml(s3));
                        tiqianHkTv.setText("尽快还款");
                        break;
                }
            }

        }
        // The list is always set before the footer decision, even when order_goods is null or
        // empty.
        setListData(bean.data.order_goods, listener);
        // The footer is added when order_goods is null or empty, or holds fewer than 15 rows: 14
        // rows get it, while 15 or more get no footer on this call.
        if (bean.data.order_goods != null && bean.data.order_goods.size() > 0) {
            if (bean.data.order_goods.size() < 15) {
                showBillList(bean);
            }
        } else {
            showBillList(bean);
        }
    }

    /**
     * 显示列表
     */
    private void showBillList(BillInfoDetailBean detail) {
        // A null or empty bill list adds nothing and leaves any existing footer in place.
        if (detail.data.bill != null && detail.data.bill.size() > 0) {
            // Old footers are removed first, so repeated refreshes from a sticky event or a reload
            // replace the footer instead of stacking copies.
            adapter.removeAllFooterView();
            View footer = LayoutInflater.from(mContext).inflate(R.layout.footer_bill_fenqi_detail, recyclerView, false);
            adapter.addFooterView(footer);
            LinearLayout billFenQiDetailLl = (LinearLayout) footer.findViewById(R.id.billFenQiDetail_ll);
            billFenQiDetailLl.removeAllViews();
            for (int i = 0; i < detail.data.bill.size(); i++) {
                LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_bill_fenqi_detail, null);
                LinearLayout itemViewLl = (LinearLayout) layout.findViewById(R.id.itemView_ll);
                TextView itemTitleTv = (TextView) layout.findViewById(R.id.itemTitle_tv);
                TextView itemMoneyTv = (TextView) layout.findViewById(R.id.itemMoney_tv);
                // Period 0 is labeled 初始还款. Any other period shows as n/total: number_periods 2
                // with total_number_periods 6 gives 第2/6, followed by the formatted year and
                // month.
                if (detail.data.bill.get(i).number_periods == 0) {
                    itemTitleTv.setText("初始还款  " + DateUtils.formatTimestamp(detail.data.bill.get(i).b_add_time, "yyyy年MM月") + "分期");
                } else {
                    itemTitleTv.setText("第" + detail.data.bill.get(i).number_periods + "/" + detail.data.bill.get(i).total_number_periods + "  "
                            + DateUtils.formatTimestamp(detail.data.bill.get(i).b_add_time, "yyyy年MM月") + "分期");
                }
                itemMoneyTv.setText(detail.data.bill.get(i).money);
                // Copies the loop index into an effectively final local so the anonymous listener
                // can capture it, which gives each row its own index.
                int finalI = i;
                itemViewLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the screen's id (0 if absent), this row's by_stages_list_id and
                        // the title on to BillFenQiActivity.
                        BillFenQiActivity.start(mContext, getIntent().getIntExtra("id", 0),
                                detail.data.bill.get(finalI).by_stages_list_id, getIntent().getStringExtra("title"));
                    }
                });
                billFenQiDetailLl.addView(layout);
            }
        }
    }
}

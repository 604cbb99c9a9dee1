/*
 * Shows one monthly bill of an instalment plan and lets the user step to the neighbouring month,
 * open the plan overview or consumption details, or request payment info. initData reads the two
 * ids from the launching intent and asks BillFenQiPresenter for the bill. The reply comes back
 * through handleResponse, keyed by a string, and goes to renderFenQi. renderFenQi replaces
 * stagesId and stagesListId with the ids in the response and stores the neighbouring months as
 * yyyy-MM strings. The arrow clicks copy one of those strings into selectedYearMonth and reload;
 * loadData and sticky event code 10 repeat the request with the current ids and month.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.BillFenQiBean;
import com.galrevia.swql.bean.BillHkPayInfoBean;
import com.galrevia.swql.presenter2.BillFenQiPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.DateUtils;

public class BillFenQiActivity extends BaseRequestActivity {

    @Bind(R.id.beforeMonth_tv)
    TextView beforeMonthTv;
    @Bind(R.id.beforeYear_ll)
    LinearLayout beforeYearLl;
    @Bind(R.id.selectCurrentYear_Tv)
    TextView selectCurrentYearTv;
    @Bind(R.id.afterMonth_tv)
    TextView afterMonthTv;
    @Bind(R.id.afterYear_ll)
    LinearLayout afterYearLl;
    @Bind(R.id.shengyuFenQi_tv)
    TextView shengyuFenQiTv;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    @Bind(R.id.status_tv)
    TextView statusTv;
    @Bind(R.id.huanKuanDay_tv)
    TextView huanKuanDayTv;
    @Bind(R.id.tiqianHk_tv)
    TextView tiqianHkTv;
    @Bind(R.id.type1_ll)
    LinearLayout type1Ll;
    @Bind(R.id.type2_ll)
    LinearLayout type2Ll;
    @Bind(R.id.fenqiTips_tv)
    TextView fenqiTipsTv;
    @Bind(R.id.fenqiMoney_tv)
    TextView fenqiMoneyTv;
    @Bind(R.id.detail_tv)
    TextView detailTv;
    @Bind(R.id.manageMoney_tv)
    TextView manageMoneyTv;
    @Bind(R.id.manageLilv_tv)
    TextView manageLilvTv;
    @Bind(R.id.fenqiCount_tv)
    TextView fenqiCountTv;
    @Bind(R.id.zhouqi_tv)
    TextView zhouqiTv;
    @Bind(R.id.chuzhangDay_tv)
    TextView chuzhangDayTv;
    @Bind(R.id.lastHkDay_tv)
    TextView lastHkDayTv;
    @Bind(R.id.fenqiOverview_ll)
    LinearLayout fenqiOverviewLl;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    //上一个月年月信息
    private String beforeYearMonth = "";
    //下一个月年月信息
    private String afterYearMonth = "";
    //当前选择月的年月信息
    private String selectedYearMonth = "";
    //分期id
    private int stagesId = -1;
    //分期月份账单id
    private int stagesListId = -1;

    /**
     * @param context
     * @param stagesId     分期id
     * @param stagesListId 分期月份账单id
     * @param title        标题, 传给分期概览页
     */
    public static void start(Context context, int stagesId, int stagesListId, String title) {
        // The keys "id", "bid" and "title" must match the ones read back in initData and
        // onViewClicked, or those reads get their defaults.
        Bundle bundle = new Bundle();
        bundle.putInt("id", stagesId);
        bundle.putInt("bid", stagesListId);
        bundle.putString("title", title);
        ActivityJumpUtils.startActivity(context, BillFenQiActivity.class, bundle, true, true);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Every request below casts presenter to BillFenQiPresenter, so newPresenter must return
        // one.
        return newPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("账单分期");
    }

    @Override
    protected void initData() {
        // Both ids fall back to -1 when the extra is absent. renderFenQi later overwrites them
        // with the ids from the response. The first request uses selectedYearMonth at its initial
        // value, because no arrow has been tapped yet.
        stagesId = getIntent().getIntExtra("id", -1);
        stagesListId = getIntent().getIntExtra("bid", -1);
        ((BillFenQiPresenter) presenter).loadBillFenQi(stagesListId, selectedYearMonth); //获取分期订单数据
    }

    @OnClick({R.id.tiqianHk_tv, R.id.detail_tv, R.id.fenqiOverview_ll, R.id.beforeYear_ll, R.id.afterYear_ll})
    public void onViewClicked(View view) {
        // The handled ids match the @OnClick list and the binder's listeners. An id outside this
        // switch is ignored.
        switch (view.getId()) {
            case R.id.beforeYear_ll:  //前一个月
                // beforeYearMonth is set only by renderFenQi when the response has a left entry.
                // Otherwise the row is hidden and receives no taps, so this branch reuses the
                // month stored by the last render that had one. The current stagesListId goes
                // along with the new month.
                selectedYearMonth = beforeYearMonth;
                ((BillFenQiPresenter) presenter).loadBillFenQi(stagesListId, selectedYearMonth);
                break;
            case R.id.afterYear_ll:  //后一个月
                selectedYearMonth = afterYearMonth;
                ((BillFenQiPresenter) presenter).loadBillFenQi(stagesListId, selectedYearMonth);
                break;
            case R.id.fenqiOverview_ll: //分期概览
                // The title comes from the launching intent, not from any response field.
                BillFenQiOverviewActivity.start(mContext, stagesId, getIntent().getStringExtra("title"));
                break;
            case R.id.detail_tv:  //消费明细
                ConsumeDetailActivity.start(mContext, stagesId + "");
                break;
            case R.id.tiqianHk_tv:
                ((BillFenQiPresenter) presenter).loadBillHkPayInfo("0", stagesListId + "");
                break;
        }
    }

    protected BillFenQiPresenter newPresenter() {
        return new BillFenQiPresenter(this);
    }

    @Override
    protected void loadData() {
        ((BillFenQiPresenter) presenter).loadBillFenQi(stagesListId, selectedYearMonth); //获取分期订单数据
    }

    @Override
    protected void receiveStickyEvent(EventBean eventBean) {
        // The base handling runs first for every event. Only code 10 adds a reload of the current
        // month, and other codes stop at super.
        super.receiveStickyEvent(eventBean);
        switch (eventBean.getCode()) {
            case 10:
                ((BillFenQiPresenter) presenter).loadBillFenQi(stagesListId, selectedYearMonth); //获取分期订单数据
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void handleResponse(BaseBean bean, BaseContract.ResponseListener responseListener, Object key) {
        // The keys must match the strings the presenter uses. Each cast assumes the presenter
        // pairs that key with that bean type. An unknown key is ignored.
        switch (key.toString()) {

            case "getBillFenQiData":  //获取分期订单数据
                BillFenQiBean fenQiBean = (BillFenQiBean) bean;
                renderFenQi(fenQiBean);
                break;

            case "getBillHkPayInfoData"://还款支付信息
                BillHkPayInfoBean billHKPayInfoBean = (BillHkPayInfoBean) bean;
                // A response without data does nothing. Otherwise the payment screen gets bid, a
                // fixed "0", money, title and user_money from the response, with the numbers
                // turned into strings.
                if (null != billHKPayInfoBean.data) {
                    PayActivity.launchBidPayment(mContext,
                            billHKPayInfoBean.data.bid + "",
                            "0",
                            billHKPayInfoBean.data.money + "",
                            billHKPayInfoBean.data.title,
                            billHKPayInfoBean.data.user_money);
                }
                break;
        }
    }

    private void renderFenQi(BillFenQiBean bean) {
        // Returns before touching any view or id when data or list is missing. The scroll view
        // keeps its previous visibility and the ids keep their previous values.
        if (null == bean.data || null == bean.data.list) return;
        scrollView.setVisibility(View.VISIBLE);
        // Replacing the ids here makes later clicks, reloads and the overview and detail screens
        // use the bill actually shown, not the one from the intent.
        stagesId = bean.data.list.by_stages_id;
        stagesListId = bean.data.list.by_stages_list_id;

        // INVISIBLE hides the arrow but keeps its space in the layout. The old beforeYearMonth is
        // left in place, but it cannot be used while the row is hidden.
        if (null == bean.data.left) {
            beforeYearLl.setVisibility(View.INVISIBLE);
        } else {
            beforeYearLl.setVisibility(View.VISIBLE);
            // The same timestamp is formatted twice: as yyyy-MM for the next request, and as a
            // month label for the arrow.
            beforeYearMonth = DateUtils.formatTimestamp(bean.data.left.add_time, "yyyy-MM");
            beforeMonthTv.setText(DateUtils.formatTimestamp(bean.data.left.add_time, "MM月"));
        }
        if (null == bean.data.right) {
            afterYearLl.setVisibility(View.INVISIBLE);
        } else {
            afterYearLl.setVisibility(View.VISIBLE);
            afterYearMonth = DateUtils.formatTimestamp(bean.data.right.add_time, "yyyy-MM");
            afterMonthTv.setText(DateUtils.formatTimestamp(bean.data.right.add_time, "MM月"));
        }
        selectCurrentYearTv.setText(DateUtils.formatTimestamp(bean.data.list.add_time, "yyyy年MM月") + "分期");

        // state picks which block is shown. States 0, 1 and 3 show type1Ll with the period
        // counter, the amount and a due-date line, and differ in wording, in statusTv and in the
        // button label. State 2 shows type2Ll and recolours fenqiMoneyTv. Any other value leaves
        // all of these as the previous render set them.
        switch (bean.data.list.state) {
            case 0:
                type1Ll.setVisibility(View.VISIBLE);
                type2Ll.setVisibility(View.GONE);
                // For example, number_periods 2 and total_number_periods 6 give "第2/6期待还(元)".
                shengyuFenQiTv.setText("第" + bean.data.list.number_periods + "/" + bean.data.total_number_periods + "期待还(元)");
                moneyTv.setText(bean.data.list.money + "");
                // Of the states handled here, only state 0 shows statusTv.
                statusTv.setVisibility(View.VISIBLE);

                String html2 = "<font color='#999999'>最后还款日</font>" +
                        "<font color='#FE4903'>" + DateUtils.formatTimestamp(bean.data.list.repayment_date, "MM月dd日") + "</font>";
                // fromHtml turns the font tags into coloured spans, so the label and the date can
                // carry different colours within one TextView.
                huanKuanDayTv.setText(CommonUtils.fromHtml(html2));
                tiqianHkTv.setText("提前还款");
                fenqiMoneyTv.setTextColor(getResInt(R.color.title_name));
                break;
            case 3://逾期还款
                type1Ll.setVisibility(View.VISIBLE);
                type2Ll.setVisibility(View.GONE);
                shengyuFenQiTv.setText("第" + bean.data.list.number_periods + "/" + bean.data.total_number_periods + "期待还(元)");
                moneyTv.setText(bean.data.list.money + "");
                statusTv.setVisibility(View.GONE);
                String html3 = "<font color='#999999'>已过最后还款日</font>" +
                        "<font color='#FE4903'>" + DateUtils.formatTimestamp(bean.data.list.repayment_date, "MM月dd日") + "</font>" +
                        "<font color='#999999'>，请及时还款</font>";
                huanKuanDayTv.setText(CommonUtils.fromHtml(html3));
                tiqianHkTv.setText("尽快还款");
                fenqiMoneyTv.setTextColor(getResInt(R.color.title_name));
                break;
            case 2:
                type2Ll.setVisibility(View.VISIBLE);
                type1Ll.setVisibility(View.GONE);
                fenqiMoneyTv.setTextColor(getResInt(R.color.navigation_false));
                break;
            case 1://正常待还
                type1Ll.setVisibility(View.VISIBLE);
                type2Ll.setVisibility(View.GONE);
                shengyuFenQiTv.setText("第" + bean.data.list.number_periods + "/" + bean.data.total_number_periods + "期待还(元)");
                moneyTv.setText(bean.data.list.money + "");
                statusTv.setVisibility(View.GONE);
                String html = "<font color='#999999'>还款日</font>" +
                        "<font color='#FE4903'>" + DateUtils.formatTimestamp(bean.data.list.repayment_date, "MM月dd日") + "</font>" +
                        "<font color='#999999'>，请及时还款，以免影响信誉</font>";
                huanKuanDayTv.setText(CommonUtils.fromHtml(html));
                tiqianHkTv.setText("还款");
                fenqiMoneyTv.setTextColor(getResInt(R.color.title_name));
                break;
        }

        // From here on the code runs for every state, including values the switch does not handle.
        fenqiMoneyTv.setText(bean.data.list.by_stages_money + "");
        manageMoneyTv.setText(bean.data.list.manage_money + "");
        manageLilvTv.setText("分期服务费率" + bean.data.procedures + "%");

        // Period 0 disables detailTv, so tapping it no longer reaches onViewClicked, and shows
        // fixed text in place of the detail link. Any later period re-enables it and adds the
        // arrow drawable.
        if (bean.data.list.number_periods == 0) {//初始还款
            detailTv.setText("初始还款额度20%");
            detailTv.setEnabled(false);

            fenqiTipsTv.setText("初始还款");
            String html = "<font color='#999999'>初始还款</font>" +
                    "<font color='#434343'>/" + bean.data.total_number_periods + "期</font>";
            fenqiCountTv.setText(CommonUtils.fromHtml(html));

        } else {
            detailTv.setText("明细");
            detailTv.setEnabled(true);
            CommonUtils.setRightDrawable(mContext, R.mipmap.mine_img42, detailTv);

            fenqiTipsTv.setText("分期金额");
            // State 2 gives the period number a different colour from the other states. For
            // example, number_periods 3 and total 12 render as "3/12期".
            if (bean.data.list.state == 2) {
                String html = "<font color='#999999'>" + bean.data.list.number_periods + "</font>" +
                        "<font color='#434343'>/" + bean.data.total_number_periods + "期</font>";
                fenqiCountTv.setText(CommonUtils.fromHtml(html));

            } else {
                String html = "<font color='#FE4903'>" + bean.data.list.number_periods + "</font>" +
                        "<font color='#434343'>/" + bean.data.total_number_periods + "期</font>";
                fenqiCountTv.setText(CommonUtils.fromHtml(html));
            }
        }

        // The cycle text spans the plan's start_time to its last_time, not the dates of this
        // month's bill.
        String startDate = DateUtils.formatTimestamp(bean.data.start_time, "yyyy年MM月dd日");
        String endDate = DateUtils.formatTimestamp(bean.data.last_time, "yyyy年MM月dd日");
        zhouqiTv.setText(startDate + "-" + endDate);
        // Both the billing date and the repayment date include the time of day, unlike the
        // month-only labels in the header.
        chuzhangDayTv.setText(DateUtils.formatTimestamp(bean.data.list.add_time, "yyyy年MM月dd日 HH:mm"));  //出账日
        lastHkDayTv.setText(DateUtils.formatTimestamp(bean.data.list.repayment_date, "yyyy年MM月dd日 HH:mm"));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bill_fen_qi;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }
}

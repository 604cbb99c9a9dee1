/*
 * Shows the merchant's shipping form for one order and submits it. start packs the order number,
 * id, order time, pay time and changeType into the launch bundle, and initData reads them back,
 * fills the read-only rows and sets the ship date to the session's current date. changeType 0
 * shows the courier and tracking-number fields and requires them on submit; 1 hides them and sends
 * only the order id. The courier list is loaded through the presenter on the first tap and cached,
 * and handleResponse routes each reply by its tag: the list opens the picker, and a shipment reply
 * shows its message, posts EventBean(7) and closes.
 */
package com.galrevia.swql.view.activity.MHomepage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.WuLiuNameList2Bean;
import com.galrevia.swql.bean.WuLiuNameListBean;
import com.galrevia.swql.presenter2.MechatFaHuoPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.DateUtils;
import com.galrevia.swql.view.dialog.OptionsPickerDialog;
import com.galrevia.swql.view.dialog.TimePickerDialog;
import com.galrevia.swql.widget.EditTextView;
import com.galrevia.swql.widget.IconTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * 商家发货
 */

public class MechatFaHuoActivity extends BaseRequestActivity {

    @Bind(R.id.orderNum_etv)
    EditTextView orderNumEtv;
    @Bind(R.id.orderTime_etv)
    EditTextView orderTimeEtv;
    @Bind(R.id.payTime_etv)
    EditTextView payTimeEtv;
    @Bind(R.id.fahuoTime_itv)
    IconTextView fahuoTimeItv;
    @Bind(R.id.expressName_itv)
    IconTextView expressNameItv;
    @Bind(R.id.expressNum_etv)
    EditTextView expressNumEtv;
    @Bind(R.id.sureFaHuo_tv)
    TextView sureFaHuoTv;

    /**
     * The shipping id, name and code are set only by picking a courier, so they stay null until
     * then.
     */
    private String orderNum, orderId, orderTime, payTime, shippingId, shippingName, shippingCode;
    private String[] expressCompanies = {"顺丰速运", "百世快递", "圆通快递", "跨越速运", "邮政EMS", "申通快递", "韵达快递", "汇通快递", "中通快递", "宅急送", "天天快递"};

    private int changeType = 0; // 0 需填写快递信息，1 隐藏快递信息

    /**
     * The bundle keys used here must match the ones initData reads.
     */
    public static void start(Context context, String orderNum, String orderId, String orderTime, String payTime, int changeType) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNum", orderNum);
        bundle.putString("orderId", orderId);
        bundle.putString("orderTime", orderTime);
        bundle.putString("payTime", payTime);
        bundle.putInt("changeType", changeType);
        ActivityJumpUtils.startActivity(context, MechatFaHuoActivity.class, bundle, true, true);
    }

    @Override
    protected BasePresenter createPresenter() {
        // presenter is cast to MechatFaHuoPresenter when loading couriers and submitting, which
        // holds only because this returns that type.
        return createPresenter3();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mechat_fa_huo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("商家发货");
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void initData() {
        orderNum = getIntent().getStringExtra("orderNum");
        orderId = getIntent().getStringExtra("orderId");
        orderTime = getIntent().getStringExtra("orderTime");
        payTime = getIntent().getStringExtra("payTime");
        // When the extra is absent changeType defaults to 0, the form with courier fields. Values
        // other than 0 or 1 leave the layout's visibility untouched and skip the courier checks on
        // submit.
        changeType = getIntent().getIntExtra("changeType", 0);

        orderNumEtv.setTitleHint2(orderNum);
        orderTimeEtv.setTitleHint2(orderTime);
        payTimeEtv.setTitleHint2(payTime);
        // The ship date starts as the session's current date, date part only, and can be changed
        // through the date picker.
        fahuoTimeItv.setTitle2(DateUtils.formatDateOnly(UserSession.getCurrentDate()));
        if (changeType == 0) {
            expressNumEtv.setVisibility(View.VISIBLE);
            expressNameItv.setVisibility(View.VISIBLE);
        } else if (changeType == 1) {
            expressNumEtv.setVisibility(View.GONE);
            expressNameItv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.fahuoTime_itv, R.id.expressName_itv, R.id.sureFaHuo_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fahuoTime_itv:
                KeyboardUtils.hideSoftInput(mContext);
                showDatePicker();
                break;
            case R.id.expressName_itv:

                KeyboardUtils.hideSoftInput(mContext);
                // The first tap only requests the list; the picker opens when the reply reaches
                // handleExpressList. Later taps reuse the cached list.
                if (expressList.size() > 0)
                    showExpressPicker();
                else {
                    ((MechatFaHuoPresenter) presenter).loadLogisticsNames();
                }
                break;
            case R.id.sureFaHuo_tv:
                submitShipping();
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void showDatePicker() {

        // Only year, month and day are offered; the chosen date goes to onDateSelected.
        TimePickerDialog pickerDialog = new TimePickerDialog(mContext, this::onDateSelected);
        pickerDialog.show(TimePickerView.Type.YEAR_MONTH_DAY);
    }

    private void onDateSelected(Date date, View v) {
        // The chosen date is shown in yyyy-MM-dd form on the ship-time row.
        fahuoTimeItv.setTitle2(DateUtils.formatDate(date, "yyyy-MM-dd"));
    }

    /**
     * 物流公司
     */

    private void showExpressPicker() {
        OptionsPickerDialog dialog = new OptionsPickerDialog<>(mContext, new OptionsPickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picked index into expressList. Each value is concatenated with
                // an empty string, so a null id, name or code is stored as the text "null".
                expressNameItv.setText2Color(getResInt(R.color.title_name));
                shippingId = expressList.get(options1).shipping_id + "";
                shippingName = expressList.get(options1).shipping_name + "";
                shippingCode = expressList.get(options1).shipping_code + "";
                expressNameItv.setTitle2(shippingName);

            }
        });

        // A single-column picker: the second and third option lists are null.
        dialog.show(expressList, null, null);
    }

    private void submitShipping() {
        if (changeType == 0) {
            // The courier row still showing its placeholder text means no courier has been picked
            // yet.
            if (expressNameItv.getTitle2Text().equals("请选择")) {
                ToastUtil.show(mContext, "请选择快递公司");
                return;
            }
            if (expressNumEtv.getTitle2().isEmpty()) {
                ToastUtil.show(mContext, "请填写快递单号");
                return;
            }
        }
        // With changeType 1 the map holds only order_id; otherwise the tracking number and the
        // picked courier's code, name and id come first.
        Map<String, Object> baseMap = new HashMap<>();
        if (changeType == 0) {
            baseMap.put("shipping_num", expressNumEtv.getTitle2());
            baseMap.put("shipping_code", shippingCode);
            baseMap.put("shipping_name", shippingName);
            baseMap.put("shipping_id", shippingId);
        }
        baseMap.put("order_id", orderId);
        ((MechatFaHuoPresenter) presenter).submitShipment(baseMap);
    }





    protected MechatFaHuoPresenter createPresenter3() {
        return new MechatFaHuoPresenter(this);
    }

    @Override
    public void handleResponse(BaseBean base, BaseContract.ResponseListener type, Object tag) {
        // The tag names which request the reply belongs to; a WuLiuNameListBean is expected only
        // for the courier-list tag.
        switch (tag.toString()) {
            case "goToFaHuo":
                ToastUtil.show(mContext, base.msg);
                // Posted sticky, so subscribers that register after this screen closes still
                // receive event 7.
                EventBus.getDefault().postSticky(new EventBean(7));
                finish();
                break;
            case "getWuLiuNameList":
                WuLiuNameListBean bean = (WuLiuNameListBean) base;
                handleExpressList(bean);
        }
    }

    /**
     * Cache of couriers for the picker, filled only by handleExpressList.
     */
    private List<WuLiuNameList2Bean> expressList = new ArrayList<>();

    private void handleExpressList(WuLiuNameListBean bean) {
        // Clearing first keeps a reload from adding the couriers twice.
        expressList.clear();
        for (int i = 0; i < bean.data.size(); i++) {
            WuLiuNameList2Bean bean1 = new WuLiuNameList2Bean(bean.data.get(i).shipping_id, bean.data.get(i).shipping_code, bean.data.get(i).shipping_name);
            expressList.add(bean1);
        }
        // An empty list shows an error toast and leaves the cache empty, so the next tap on the
        // courier row asks the server again.
        if (expressList.size() > 0)
            showExpressPicker();
        else ToastUtil.show(mContext, "获取数据失败，请重新获取！");
    }
}

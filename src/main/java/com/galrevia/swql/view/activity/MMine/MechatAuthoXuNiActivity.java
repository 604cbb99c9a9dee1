/*
 * Collects a merchant's details for certification and submits them with coordinates worked out
 * from the address. Province, city and district come from a cascading picker whose data is loaded
 * on a background thread and passed back through the handler. Streets are fetched by the presenter
 * for the chosen district and arrive in handleResponse tagged "getStreetData". The pickers fill
 * the shared id fields, which submission joins into the area parameter after validation and
 * geocoding. A success reply closes the certification entry screen and opens payment, while back
 * and title-bar exits go through a confirmation dialog.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.blankj.utilcode.util.KeyboardUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.AreasBean;
import com.galrevia.swql.bean.CityPicker2Bean;
import com.galrevia.swql.bean.MechatAuthoBean;
import com.galrevia.swql.bean.PCDListBean;
import com.galrevia.swql.bean.StreetBean;
import com.galrevia.swql.presenter2.MechatAuthoXuNiPresenter;
import com.galrevia.swql.util.AppActivityManager;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.LogUtils;
import com.galrevia.swql.util.callback.GeocodeCallback;
import com.galrevia.swql.view.activity.AgreementWebActivity;
import com.galrevia.swql.view.dialog.OptionsPickerDialog;
import com.galrevia.swql.view.dialog.TipsDialog;
import com.galrevia.swql.widget.EditTextView;
import com.galrevia.swql.widget.IconTextView;
import com.galrevia.swql.widget.TextViewNotLongClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 虚拟商家认证
 */
public class MechatAuthoXuNiActivity extends BaseRequestActivity {
    @Bind(R.id.mechatName_etv)
    EditTextView mechatNameEtv;
    @Bind(R.id.fuzeren_etv)
    EditTextView fuzerenEtv;
    @Bind(R.id.address_itv)
    IconTextView addressItv;
    @Bind(R.id.address2_itv)
    IconTextView address2Itv;
    @Bind(R.id.address_etv)
    EditTextView addressEtv;
    @Bind(R.id.sjQQ_etv)
    EditTextView sjQQEtv;
    @Bind(R.id.toSubmitAutho_tv)
    TextView toSubmitAuthoTv;
    @Bind(R.id.agree_tv)
    TextViewNotLongClick agreeTv;
    /**
     * These are parallel trees: cities.get(i) holds the names under provinces.get(i), and
     * districts.get(i).get(j) holds the names under city j of province i.
     */
    private List<AreasBean> provinces = new ArrayList<>();
    private List<List<String>> cities = new ArrayList<>();
    private List<List<List<String>>> districts = new ArrayList<>();
    @Bind(R.id.select_cb)
    CheckBox selectCb;
    /**
     * Streets for the current districtId, cleared whenever a new area is picked so that
     * selectStreet requests them again.
     */
    private List<StreetBean> streets = new ArrayList<>();
    /**
     * The chosen area ids, joined with commas into the area parameter on submit; an empty string
     * means that level is not set.
     */
    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";
    private String streetId = "";
    /**
     * Created along with the activity, so handleMessage runs on that thread rather than on the
     * loader thread; the dialog and picker are touched only here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {// 解析城市数据
                dismissLoadingDialog();
                // The picker opens only if all three lists are non-empty; if loading produced
                // nothing, the loading dialog just closes.
                if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
                    showAddressPicker();
                }
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // newPresenter supplies the MechatAuthoXuNiPresenter that the casts further down depend
        // on.
        return newPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mechat_autho_xu_ni;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("虚拟商家认证");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        setupAgreementText();
    }

    @OnClick({R.id.address_itv, R.id.address2_itv, R.id.toSubmitAutho_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_itv://选择地址
                KeyboardUtils.hideSoftInput(mContext);
                // Area data is loaded once, and later taps reuse the lists to open the picker at
                // once.
                if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
                    showAddressPicker();
                } else {
                    loadAreaData();
                }
                break;
            case R.id.address2_itv://选择街道
                KeyboardUtils.hideSoftInput(mContext);
                selectStreet();
                break;
            case R.id.toSubmitAutho_tv:
                submit();
                break;
        }
    }

    public void loadAreaData() {
        // The loading dialog stays up until the handler receives the message sent at the end of
        // the background load.
        showLoadingDialog("");
        new Thread(() -> loadCityDataInBackground()).start();
    }

    /**
     * 后台加载省市区数据，完成后通知 handler
     */

    private void loadCityDataInBackground() {
        PCDListBean dataList = CommonUtils.loadCityData(mContext);
        // A null result leaves the lists as they were, but the message is still sent so the
        // loading dialog is dismissed.
        if (dataList != null) {
            provinces = dataList.options1Items;
            cities = dataList.options2Items;
            districts = dataList.options3Items;
        }
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    private void showAddressPicker() {
        OptionsPickerDialog picker = new OptionsPickerDialog<>(mContext, new OptionsPickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A new area makes the fetched streets, the street label and streetId stale, so
                // all three are reset here.
                streets.clear();
                // The three picker indexes walk the parallel lists; for example, 2, 0, 3 joins
                // provinces[2]'s text, cities[2][0] and districts[2][0][3].
                String address = provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(option2) + districts.get(options1).get(option2).get(options3);
                addressItv.setTitle2(address);
                addressItv.setText2Color(getResInt(R.color.title_name));
                address2Itv.setTitle2("请选择街道");
                address2Itv.setText2Color(getResInt(R.color.navigation_false));
                // The IDs come from the AreasBean tree at the same indices as the display names.
                // When a level has no children, the deeper IDs are left empty.
                provinceId = provinces.get(options1).id;
                cityId = "";
                districtId = "";
                streetId = "";
                // Example: a province whose children is null keeps only provinceId, so area is
                // later sent as that id followed by ",,,".
                if (provinces.get(options1).children != null) {
                    if (provinces.get(options1).children.get(option2).children != null) {
                        provinceId = provinces.get(options1).id;
                        cityId = provinces.get(options1).children.get(option2).id;
                        districtId = provinces.get(options1).children.get(option2).children.get(options3).id;

                    } else {
                        provinceId = provinces.get(options1).id;
                        cityId = provinces.get(options1).children.get(option2).id;
                    }
                }
            }
        });
        picker.show(provinces, cities, districts);
    }

    private void selectStreet() {
        // The street request needs a district id, so nothing is fetched until the area picker has
        // set one.
        if (!districtId.isEmpty()) {
            // Streets are requested only when none are cached; the reply goes to handleResponse,
            // which opens the picker.
            if (streets.size() == 0) {
                ((MechatAuthoXuNiPresenter) presenter).loadStreet(districtId);
            } else {
                showStreetPicker();
            }
        } else {
            ToastUtil.show(mContext, "请先选择省市区");
        }
    }

    private void showStreetPicker() {
        OptionsPickerDialog picker = new OptionsPickerDialog<>(mContext, new OptionsPickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only one column is shown, so options1 indexes streets directly.
                streetId = streets.get(options1).id;
                address2Itv.setTitle2(streets.get(options1).name);
                address2Itv.setText2Color(getResInt(R.color.title_name));
            }
        });
        if (streets != null && streets.size() > 0) {
            // Passing null for the second and third levels turns the picker into a single list.
            picker.show(streets, null, null);
        } else {
            ToastUtil.show(mContext, "没有获取到街道数据哟！");
        }
    }

    private void submit() {
        // Checks run in form order and stop at the first failure, so the toast names the topmost
        // missing field.
        if (mechatNameEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入商户名称");
            return;
        }
        if (fuzerenEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入姓名");
            return;
        }
        // The area and street rows count as unset while they show their placeholder text, so this
        // check relies on showAddressPicker resetting the street row to exactly the same string.
        if (addressItv.getTitle2Text().equals("请选择省市区")) {
            ToastUtil.show(mContext, "请选择省市区");
            return;
        }
        if (address2Itv.getTitle2Text().equals("请选择街道")) {
            ToastUtil.show(mContext, "请选择街道");
            return;
        }
        if (addressEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入门牌号");
            return;
        }
        if (sjQQEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入QQ");
            return;
        }
        if (!selectCb.isChecked()) {
            ToastUtil.show(mContext, "请勾选并阅读协议哦！");
            return;
        }
        // The geocoded text is the area names, then the street name, then the house number,
        // concatenated without separators.
        String address = addressItv.getTitle2Text() + address2Itv.getTitle2Text() + addressEtv.getTitle2();
        geocodeAndSubmit(address);
    }


    protected MechatAuthoXuNiPresenter newPresenter() {
        return new MechatAuthoXuNiPresenter(this);
    }

    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener responseListener, Object tag) {
        // The tag tells the caller's requests apart: the certification post and the street list.
        switch (tag.toString()) {
            case "postMechatAuthoXuNi":
                final MechatAuthoBean mechatAuthoBean = (MechatAuthoBean) baseBean;
                // Only a reply carrying data moves on: it closes the certification entry screen,
                // posts a sticky EventBean and starts balance payment with data.user_money and
                // data.money.
                if (mechatAuthoBean.data != null) {
                    AppActivityManager.getInstance().finishActivitiesByClass(MechatAuthoActivity.class);
                    EventBus.getDefault().postSticky(new EventBean(5));
                    PayActivity.launchBalancePayment(mContext, mechatAuthoBean.data.user_money, mechatAuthoBean.data.money);
                }
                break;
            case "getStreetData":
                // A null list becomes empty, so the picker shows its no-data toast instead of
                // failing, and the next street tap requests the list again.
                streets = ((CityPicker2Bean) baseBean).data;
                if (streets == null) {
                    streets = new ArrayList<>();
                }
                showStreetPicker();
                break;
        }
    }

    private void geocodeAndSubmit(String address) {
        // 地址转经纬度后提交认证信息
        geocodeSearch(mContext, address, new GeocodeCallback() {
            @Override
            public void onGeocodeSuccess(Object result) {
                if (result instanceof GeocodeResult) {
                    GeocodeResult geocodeResult = (GeocodeResult) result;
                    // The first geocode match supplies the coordinates that are sent with the
                    // form.
                    LatLonPoint latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                    String latitude = "" + latLonPoint.getLatitude();
                    String longitude = "" + latLonPoint.getLongitude();

                    Map<String, Object> params1 = new HashMap<>();
                    // area carries the four ids in province, city, district, street order, and the
                    // coordinates are sent as decimal strings.
                    params1.put("entity_shop", "0");
                    params1.put("company_name", mechatNameEtv.getTitle2());
                    params1.put("legal_person", fuzerenEtv.getTitle2());
                    params1.put("area", provinceId + "," + cityId + "," + districtId + "," + streetId);
                    params1.put("house_number", addressEtv.getTitle2());
                    params1.put("qq", sjQQEtv.getTitle2());
                    params1.put("longitude", longitude);
                    params1.put("latitude", latitude);

                    ((MechatAuthoXuNiPresenter) presenter).postMechatAuthoXuNi(params1);
                    LogUtils.logInfo("高德地图地址编码", latitude + ":" + longitude);
                }
            }

            @Override
            public void onGeocodeFailed() {
            }
        });
    }


    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    public void IsFinsh(boolean isFinsh) {
        // The received flag is ignored: a confirmation dialog is shown and false is handed to the
        // base implementation.
        showExitConfirm(mContext, "认证未完成，确认退出？");
        super.IsFinsh(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is kept from the base handling, and the dialog decides whether the activity
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirm(mContext, "认证未完成，确认退出？");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 退出确认弹框
    private void showExitConfirm(Context ctx, String content) {
        final TipsDialog tipsDialog = new TipsDialog(ctx);
        tipsDialog.showTipsSection(1);
        tipsDialog.setContentText(content);
        // Both buttons dismiss the dialog, and only sure_tv finishes the activity.
        tipsDialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv},
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipsDialog.dismiss();
                        switch (v.getId()) {
                            case R.id.sure_tv:
                                finish();
                                break;
                            case R.id.cancel_tv:
                                break;
                        }
                    }
                });
        tipsDialog.show();
    }

    /**
     * 设置协议点击跳转
     */
    private void setupAgreementText() {
        // The plain lead-in text is set first, and each clickable title is appended after it in
        // order.
        CommonUtils.setTextSafely(agreeTv, "勾选即代表您已阅读并同意");
        // 商家管理规则
        SpannableString businessManagementRules = new SpannableString("《商家管理规则》、");
        // The span covers the whole title; updateDrawState removes the underline and applies the
        // link color.
        businessManagementRules.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementWebActivity.start(mContext, "商家管理规则", "https://app.example:789/xy1.html");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#4E9FEF"));

            }
        }, 0, businessManagementRules.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops a tap from leaving a colored background behind the tapped
        // span.
        agreeTv.setHighlightColor(Color.TRANSPARENT);
        agreeTv.append(businessManagementRules);

        // 商家入驻协议
        SpannableString residentServiceRules = new SpannableString("《商家入驻协议》");
        residentServiceRules.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementWebActivity.start(mContext, "商家入驻协议", ApiUrls.AgreementUrls.agreement2());

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#4E9FEF"));

            }
        }, 0, residentServiceRules.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeTv.setHighlightColor(Color.TRANSPARENT);
        agreeTv.append(residentServiceRules);

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        agreeTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

/*
 * Drives a merchant verification form in which the user enters names, a license number, a region,
 * a street, a house number and a QQ number, takes two photos and ticks the agreement box. Submit
 * then validates each input and geocodes the joined address into coordinates. Region lists load on
 * a worker thread and come back through handler message 1, while street lists come from the
 * presenter under the tag "getStreetData". Picker callbacks store the chosen IDs in fields that
 * geocodeAndSubmit reads, and a successful post opens payment.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.blankj.utilcode.util.KeyboardUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.EventBean;
import com.frame.bean.FileInfoBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.shop.api.ApiUrls;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.AreasBean;
import com.galrevia.swql.bean.CityPicker2Bean;
import com.galrevia.swql.bean.MechatAuthoBean;
import com.galrevia.swql.bean.PCDListBean;
import com.galrevia.swql.bean.StreetBean;
import com.galrevia.swql.presenter2.MechatAuthoPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.callback.GeocodeCallback;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.LogUtils;
import com.galrevia.swql.view.activity.AgreementWebActivity;
import com.galrevia.swql.view.dialog.OptionsPickerDialog;
import com.galrevia.swql.view.dialog.TipsDialog;
import com.galrevia.swql.widget.EditTextView;
import com.galrevia.swql.widget.IconTextView;
import com.galrevia.swql.widget.TextViewNotLongClick;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MechatAuthoActivity extends BaseRequestActivity {
    @Bind(R.id.other_Icon)
    ImageView otherIcon;
    @Bind(R.id.other_title)
    TextView otherTitle;
    @Bind(R.id.mechatName_etv)
    EditTextView mechatNameEtv;
    @Bind(R.id.faRen_etv)
    EditTextView faRenEtv;
    @Bind(R.id.zhizhaoNum_etv)
    EditTextView zhizhaoNumEtv;
    @Bind(R.id.zhizhaoPic_iv)
    ImageView zhizhaoPicIv;
    @Bind(R.id.zhizhaoPic_ll)
    LinearLayout zhizhaoPicLl;
    @Bind(R.id.handId_iv)
    ImageView handIdIv;
    @Bind(R.id.toSubmitAutho_tv)
    TextView toSubmitAuthoTv;
    @Bind(R.id.address_itv)
    IconTextView addressItv;
    @Bind(R.id.address2_itv)
    IconTextView address2Itv;
    @Bind(R.id.address_etv)
    EditTextView addressEtv;
    @Bind(R.id.sjQQ_etv)
    EditTextView sjQQEtv;
    @Bind(R.id.agree_tv)
    TextViewNotLongClick agreeTv;
    @Bind(R.id.select_cb)
    CheckBox selectCb;

    /**
     * Upload list handed to the presenter with the form; showPhoto adds one entry per shot, and
     * submit goes on only when the list holds exactly two.
     */
    private List<FileInfoBean> photos = new ArrayList<FileInfoBean>();
    /**
     * Records which photo the pending camera dialog is for: 1 for the license photo, 2 for the
     * handheld ID photo. It stays 0 until a photo view is tapped, and at 0 showPhoto does nothing.
     */
    private int photoType = 0;
    // 图片显示区域的宽和高
    private int photoWidth, photoHeight;

    // 城市数据
    private List<AreasBean> provinces = new ArrayList<AreasBean>();
    /**
     * Parallel to provinces: cities.get(p) lists the city names of province p, and
     * districts.get(p).get(c) the district names of city c in it, so one picker index triple
     * addresses all three lists.
     */
    private List<List<String>> cities = new ArrayList<List<String>>();
    private List<List<List<String>>> districts = new ArrayList<List<List<String>>>();
    // 街道数据
    private List<StreetBean> streets = new ArrayList<StreetBean>();

    /**
     * IDs of the current selection, joined with commas into the "area" field at submit; an empty
     * string means that level is not chosen, and a new region choice resets the lower levels.
     */
    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";
    private String streetId = "";
    private String pendingName = "";
    private String pendingText = "";
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread. Message 1 arrives whether loading succeeded or not;
     * the dialog is always dismissed, and the picker opens only when all three lists are
     * non-empty, so a failed load just closes the spinner.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    dismissLoadingDialog();
                    if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
                        showAddressPicker();// 显示滚轮
                    }
                    break;
            }
        }
    };
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mechat_autho;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("商家认证");
        otherIcon.setImageResource(R.mipmap.mine_img55);
        otherTitle.setText("虚拟商家入驻");
        otherTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        otherTitle.getPaint().setAntiAlias(true);
        otherTitle.setOnClickListener(v -> onErrorPageClick(v));
    }
    private void onErrorPageClick(View v) {
        ActivityJumpUtils.startActivity(mContext, MechatAuthoXuNiActivity.class, null, true, true);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initData() {
        //测量图片显示区域宽高
        measurePhotoSize();
        //设置协议
        setupAgreementText();
    }


    @OnClick({R.id.address2_itv, R.id.address_itv, R.id.handId_iv, R.id.toSubmitAutho_tv, R.id.zhizhaoPic_iv})
    public void onViewClicked(View view) {
        // Dispatches by view ID; the two photo cases set photoType before opening the dialog
        // because showPhoto reads it later, when the chosen file comes back.
        switch (view.getId()) {
            case R.id.address2_itv://地址2选择
                KeyboardUtils.hideSoftInput(mContext);
                requestStreets();
                break;
            case R.id.address_itv://地址选择
                KeyboardUtils.hideSoftInput(mContext);
                // Region lists are loaded once and kept, so later taps open the picker at once;
                // until then the tap starts the background load, which opens the picker itself
                // when done.
                if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
                    showAddressPicker();// 显示滚轮
                } else {
                    loadAreaData();// 加载地区
                }
                break;
            case R.id.handId_iv://拍摄手持身份证照片
                photoType = 2;
                KeyboardUtils.hideSoftInput(mContext);
                // The callback passes only the File to showPhoto; the path argument is ignored.
                showTakePhotoDialog(false, (photoFile, filePath) -> showPhoto(photoFile));
                break;
            case R.id.toSubmitAutho_tv:
                submit();
                break;
            case R.id.zhizhaoPic_iv://拍摄营业执照照片
                photoType = 1;
                KeyboardUtils.hideSoftInput(mContext);
                showTakePhotoDialog(false, (photoFile, filePath) -> showPhoto(photoFile));
                break;
        }
    }

    private void measurePhotoSize() {
        // measure(0,0) passes an UNSPECIFIED spec for both sides, so the values are the
        // container's desired size rather than its laid-out size, and they are available before
        // the first layout pass.
        zhizhaoPicLl.measure(0,0);
        photoWidth = zhizhaoPicLl.getMeasuredWidth();
        photoHeight = zhizhaoPicLl.getMeasuredHeight();
    }

    public void loadAreaData() {
        showLoadingDialog("");
        new Thread(() -> loadAreasInBackground()).start();
    }
    private void loadAreasInBackground() {
        // Runs off the main thread; the fields are reassigned here and read on the main thread
        // after the message is handled. If loading returns null, the old lists, which start out
        // empty, are kept.
        PCDListBean pcdListBean = CommonUtils.loadCityData(mContext);
        if (pcdListBean != null) {
            provinces = pcdListBean.options1Items;
            cities = pcdListBean.options2Items;
            districts = pcdListBean.options3Items;
        }
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }


    /**
     * On selection it rebuilds the label and the IDs. For indexes 0, 1, 2 the label is the text of
     * province 0, then cities.get(0).get(1), then districts.get(0).get(1).get(2). Clearing streets
     * makes requestStreets fetch streets again for the new district.
     */
    private void showAddressPicker() {
        OptionsPickerDialog pvOptions = new OptionsPickerDialog<>(mContext, new OptionsPickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                streets.clear();
                String address = provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(option2) + districts.get(options1).get(option2).get(options3);
                addressItv.setTitle2(address);
                addressItv.setText2Color(getResInt(R.color.title_name));
                address2Itv.setTitle2("请选择街道");
                address2Itv.setText2Color(getResInt(R.color.navigation_false));
                provinceId = provinces.get(options1).id;
                cityId = "";
                districtId = "";
                streetId = "";
                // The IDs come from the children tree, not from the name lists: with no city
                // children only provinceId is set, and with no district children districtId stays
                // empty, so requestStreets refuses to open the street picker.
                if(provinces.get(options1).children != null){
                    if(provinces.get(options1).children.get(option2).children != null){
                        provinceId = provinces.get(options1).id;
                        cityId = provinces.get(options1).children.get(option2).id;
                        districtId = provinces.get(options1).children.get(option2).children.get(options3).id;
                    }else {
                        provinceId = provinces.get(options1).id;
                        cityId = provinces.get(options1).children.get(option2).id;
                    }
                }
            }
        });
        pvOptions.show(provinces, cities, districts);
    }

    /**
     * Requires a district ID. A cached street list opens the picker directly, while an empty one
     * asks the presenter, whose reply reaches handleResponse and then showStreetPicker.
     */
    private void requestStreets() {
        if (!districtId.isEmpty()){
            if(streets.size() == 0){
                ((MechatAuthoPresenter) presenter).loadStreet(districtId);
            }else {
                showStreetPicker();// 显示滚轮
            }
        }else {
            ToastUtil.show(mContext, "请先选择省市区");
        }

    }
    /**
     * Single-level picker: only the first index is used, and it sets both streetId and the street
     * label that submit checks against its placeholder.
     */
    private void showStreetPicker() {
        OptionsPickerDialog pvOptions = new OptionsPickerDialog<>(mContext, new OptionsPickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                streetId = streets.get(options1).id;
                address2Itv.setTitle2(streets.get(options1).name);
                address2Itv.setText2Color(getResInt(R.color.title_name));
            }
        });
        // An empty list, which handleResponse produces when the reply carries no data, shows a
        // toast instead of the picker.
        if(streets != null && streets.size() > 0){
            pvOptions.show(streets, null, null);
        }else {
            ToastUtil.show(mContext, "没有获取到街道数据哟！");
        }

    }

    /**
     * Stores and shows the photo for the pending photoType; entries with the other parameter name
     * are not touched, so retaking one photo keeps the other.
     */
    private void showPhoto(File photoFile) {
        if (photoType == 1) {
            // 若是重新拍摄，先移除已选的图片，再添加新的
            Iterator<FileInfoBean> iterator = photos.iterator();
            while (iterator.hasNext()) {
                FileInfoBean photo = iterator.next();
                if (photo.getParamName() == "z_img") {
                    iterator.remove();
                }
            }
            // 将所选图片添加到上传列表中
            FileInfoBean fileInfoBean = new FileInfoBean("z_img", photoFile);
            photos.add(fileInfoBean);
            // 将所选图片按尺寸显示到界面
            ImageLoadUtils.loadImageSized(mContext, photoFile, zhizhaoPicIv, photoWidth-10, photoHeight-10);

        } else if (photoType == 2) {
            // 若是重新拍摄，先移除已选的图片，再添加新的
            Iterator<FileInfoBean> iterator = photos.iterator();
            while (iterator.hasNext()) {
                FileInfoBean photo = iterator.next();
                if (photo.getParamName() == "z_hand_img") {
                    iterator.remove();
                }
            }
            // 将所选图片添加到上传列表中
            FileInfoBean fileInfoBean = new FileInfoBean("z_hand_img", photoFile);
            photos.add(fileInfoBean);
            // 将所选图片按尺寸显示到界面
            ImageLoadUtils.loadImageSized(mContext, photoFile, handIdIv, photoWidth-10, photoHeight-10);
        }
    }
    /**
     * Checks run in order and stop at the first failure with a toast. The two address labels count
     * as chosen once their text differs from the placeholder. On success the address is the region
     * label, the street label and the house number joined with no separator.
     */
    private void submit() {
        if (mechatNameEtv.getTitle2().isEmpty()){
            ToastUtil.show(mContext, "请输入商户名称");
            return;
        }
        if (faRenEtv.getTitle2().isEmpty()){
            ToastUtil.show(mContext, "请输入法人姓名");
            return;
        }
        if (zhizhaoNumEtv.getTitle2().isEmpty()){
            ToastUtil.show(mContext, "请输入营业执照号");
            return;
        }
        if (addressItv.getTitle2Text().equals("请选择省市区")){
            ToastUtil.show(mContext, "请选择省市区");
            return;
        }
        if (address2Itv.getTitle2Text().equals("请选择街道")){
            ToastUtil.show(mContext, "请选择街道");
            return;
        }
        if (addressEtv.getTitle2().isEmpty()){
            ToastUtil.show(mContext, "请输入门牌号");
            return;
        }
        if (sjQQEtv.getTitle2().isEmpty()){
            ToastUtil.show(mContext, "请输入商家QQ");
            return;
        }
        if (photos.size() != 2){
            ToastUtil.show(mContext, "请上传完整的证件照");
            return;
        }
        if (!selectCb.isChecked()) {
            ToastUtil.show(mContext, "请勾选并阅读协议哦！");
            return;
        }
        geocodeAndSubmit(addressItv.getTitle2Text() + address2Itv.getTitle2Text() + addressEtv.getTitle2());
    }

    protected MechatAuthoPresenter buildPresenter() {
        return new MechatAuthoPresenter(this);
    }
    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener listener, Object tag) {
        switch (tag.toString()) {
            case "postMechatAutho":
                MechatAuthoBean mechatAuthoBean = (MechatAuthoBean) baseBean;
                // A reply without data leaves the user on the form with no message; with data,
                // postSticky keeps the event so subscribers that register later still receive it.
                if (mechatAuthoBean.data != null) {
                    //发送事件
                    EventBus.getDefault().postSticky(new EventBean(5));
                    //跳转
                    PayActivity.launchBalancePayment(mContext,
                            mechatAuthoBean.data.user_money, mechatAuthoBean.data.money);
                }
                break;
            case "getStreetData":
                CityPicker2Bean cityPickerBean = (CityPicker2Bean) baseBean;
                // This replaces the cache that showAddressPicker clears; missing data becomes an
                // empty list. The picker then shows a toast if the list is empty.
                streets = cityPickerBean.data;
                if (streets == null) {
                    streets = new ArrayList<>();
                }
                showStreetPicker();
                break;
            default:
                break;
        }
    }

    /**
     * Only the first geocode match is used. The "area" value keeps empty levels, so a province P
     * and city C with no district give "P,C,,". A failed geocode does nothing, so the form is not
     * sent and no message is shown.
     */
    private void geocodeAndSubmit(String address) {
        geocodeSearch(mContext, address, new GeocodeCallback() {
            @Override
            public void onGeocodeSuccess(Object geocodeResult) {
                // A result of any other type is ignored, and nothing is submitted.
                if (geocodeResult instanceof GeocodeResult) {
                    GeocodeResult result = (GeocodeResult) geocodeResult;
                    GeocodeAddress geocodeAddress= result.getGeocodeAddressList().get(0);
                    LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                    String latitude = latLonPoint.getLatitude() + "";
                    String longitude = latLonPoint.getLongitude() + "";

                    Map<String, Object> map = new HashMap<>();
                    map.put("entity_shop", "1");
                    map.put("company_name", mechatNameEtv.getTitle2());
                    map.put("legal_person", faRenEtv.getTitle2());
                    map.put("b_code", zhizhaoNumEtv.getTitle2());
                    map.put("area", provinceId + "," + cityId + "," + districtId + "," + streetId);
                    map.put("house_number", addressEtv.getTitle2());
                    map.put("qq", sjQQEtv.getTitle2());
                    map.put("longitude", longitude);
                    map.put("latitude", latitude);
                    ((MechatAuthoPresenter) presenter).postMechatAutho(map, photos);
                    LogUtils.logInfo("高德地图地址编码", latitude + ":" + longitude);
                }
            }
            @Override
            public void onGeocodeFailed() {
            }
        });
    }

    @Override
    public void IsFinsh(boolean isFinsh) {
        // The incoming flag is ignored: the confirmation dialog is shown and false is passed to
        // the superclass, so leaving is left to the dialog.
        showExitConfirm(mContext, "认证未完成，确认退出？");
        super.IsFinsh(false);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key super is skipped, so the default back handling does not close the
        // activity; only the dialog's confirm button calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirm(mContext, "认证未完成，确认退出？");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Both buttons dismiss the dialog first; only the confirm button finishes the activity, and
     * cancel keeps the form and its input.
     */
    private void showExitConfirm(Context context, String content) {
        TipsDialog tipsDialog = new TipsDialog(context);
        tipsDialog.showTipsSection(1);
        tipsDialog.setContentText(content);
        tipsDialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.dismiss();
                switch (v.getId()) {
                    case R.id.cancel_tv:
                        break;
                    case R.id.sure_tv:
                        finish();
                        break;
                }
            }
        });
        tipsDialog.show();
    }

    /**
     * Appends two clickable spans, each covering its whole string, after the plain lead-in text;
     * they open the agreement pages in AgreementWebActivity. updateDrawState drops the underline
     * and applies a fixed blue. Without LinkMovementMethod the spans would not receive taps, and
     * the transparent highlight hides the press background.
     */
    private void setupAgreementText() {
        CommonUtils.setTextSafely(agreeTv, "勾选即代表您已阅读并同意");
        // 商家管理规则
        SpannableString zhuceString = new SpannableString("《商家管理规则》、");
        zhuceString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementWebActivity.start(mContext, "商家管理规则", "https://shop.example:789/xy1.html");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#4E9FEF"));
            }
        }, 0, zhuceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeTv.setHighlightColor(Color.TRANSPARENT);
        agreeTv.append(zhuceString);
        // 商家入驻协议
        SpannableString yinsiString = new SpannableString("《商家入驻协议》");
        yinsiString.setSpan(new ClickableSpan() {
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
        }, 0, yinsiString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeTv.setHighlightColor(Color.TRANSPARENT);
        agreeTv.append(yinsiString);
        agreeTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

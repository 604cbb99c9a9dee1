/*
 * Collects a merchant's name, legal person, licence number, area, house number, two photos and
 * agreement consent, then geocodes the full address and posts everything with coordinates through
 * the presenter. The area is chosen in two stages. Province, city and district lists load on a
 * background thread and return through a Handler before the picker opens, while street lists are
 * requested per district from the presenter and arrive in handleResponse. The pickers write the ID
 * fields and label texts that submitForm validates and sends. photoType records which image tile
 * was tapped so the shared photo callback knows which upload slot to fill.
 */
package com.galrevia.swql.view_yys.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.blankj.utilcode.util.KeyboardUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.bean.FileInfoBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.AreasBean;
import com.galrevia.swql.bean.CityPicker2Bean;
import com.galrevia.swql.bean.PCDListBean;
import com.galrevia.swql.bean.StreetBean;
import com.galrevia.swql.presenter.myys.YYSAuthPresenter;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.LogUtils;
import com.galrevia.swql.util.callback.GeocodeCallback;
import com.galrevia.swql.util.callback.PhotoCallback;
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

/**
 * 运营商认证
 */
public class YYSAuthActivity extends BaseRequestActivity {

    @Bind(R.id.mechatName_etv)
    EditTextView mechatNameEtv;

    @Bind(R.id.faRen_etv)
    EditTextView faRenEtv;

    @Bind(R.id.zhizhaoNum_etv)
    EditTextView zhizhaoNumEtv;

    @Bind(R.id.address_itv)
    IconTextView addressItv;

    @Bind(R.id.address2_itv)
    IconTextView address2Itv;

    @Bind(R.id.address_etv)
    EditTextView addressEtv;

    @Bind(R.id.alipayAuth_itv)
    IconTextView alipayAuthItv;

    @Bind(R.id.zhizhaoPic_iv)
    ImageView zhizhaoPicIv;

    @Bind(R.id.zhizhaoPic_ll)
    LinearLayout zhizhaoPicLl;

    @Bind(R.id.handId_iv)
    ImageView handIdIv;

    @Bind(R.id.toSubmitAutho_tv)
    TextView toSubmitAuthoTv;

    @Bind(R.id.select_cb)
    CheckBox selectCb;

    @Bind(R.id.agree_tv)
    TextViewNotLongClick agreeTv;

    /**
     * Filled by measurePhotoArea in initData and used, minus 10 pixels, as the target size when
     * loading either preview image.
     */
    private int photoWidth;                         //图片区域的宽度
    private int photoHeight;                        //图片区域的高度
    private int photoType = 0;                      //0没有选择图片类型 1证照图片 2手持证照
    private List<FileInfoBean> photoFiles = new ArrayList<>();     //提交到后台的照片

    /**
     * provinces, cities and districts are parallel lists: cities[p] holds the city names of
     * province p and districts[p][c] holds the district names of city c. The picker's three
     * indices address all three lists the same way.
     */
    private List<AreasBean> provinces = new ArrayList<>();
    private List<List<String>> cities = new ArrayList<>();
    private List<List<List<String>>> districts = new ArrayList<>();
    /**
     * Holds streets for the currently chosen district only. It is cleared whenever a new province,
     * city or district is picked, so the next street tap fetches a fresh list.
     */
    private List<StreetBean> streets = new ArrayList<>();

    /**
     * IDs start empty and are joined with commas into the area parameter, for example "p,c,d,s".
     * An empty districtId is what blocks the street picker.
     */
    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";
    private String streetId = "";

    /**
     * Checked by submitForm as one of the required conditions before geocoding can start.
     */
    private boolean alipayAuthorized = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_yysauth;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("运营商认证");
    }

    @Override
    protected BasePresenter createPresenter() {
        return newAuthPresenter();
    }

    @Override
    protected void initData() {
        // Measurement must happen before any photo is chosen, because setPhoto sizes images from
        // these values.
        measurePhotoArea();
        initAgreement();
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.address2_itv, R.id.address_itv, R.id.handId_iv, R.id.toSubmitAutho_tv, R.id.zhizhaoPic_iv, R.id.alipayAuth_itv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.address2_itv:
                KeyboardUtils.hideSoftInput(mContext);
                onStreetPickerClicked();
                break;
            case R.id.address_itv:
                KeyboardUtils.hideSoftInput(mContext);
                // The picker only opens when all three lists are non-empty. Otherwise the data is
                // loaded first, and the handler opens the picker once loading finishes.
                if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
                    showAddressPicker();
                } else {
                    loadAreaData();
                }
                break;
            case R.id.handId_iv:
                // Set before the dialog opens because both photo callbacks share setPhoto, which
                // reads photoType to choose the parameter name and target view. Here the value 2
                // selects the hand-held photo slot.
                photoType = 2;
                KeyboardUtils.hideSoftInput(mContext);
                showTakePhotoDialog(false, new PhotoCallback() {
                    @Override
                    public void onPhotoResult(File file, String filePath) {
                        setPhoto(file);
                    }
                });
                break;
            case R.id.toSubmitAutho_tv:
                // Validation and the geocode request both run from here. Nothing is sent unless
                // every check in submitForm passes.
                submitForm();
                break;
            case R.id.zhizhaoPic_iv:
                photoType = 1;
                KeyboardUtils.hideSoftInput(mContext);
                showTakePhotoDialog(false, new PhotoCallback() {
                    @Override
                    public void onPhotoResult(File file, String filePath) {
                        setPhoto(file);
                    }
                });
                break;
        }
    }

    protected YYSAuthPresenter newAuthPresenter() { return new YYSAuthPresenter(this); }

    @Override
    public void handleResponse(BaseBean result, BaseContract.ResponseListener listener, Object TAG) {
        switch (TAG.toString()) {
            case "getStreetData":
                // The response replaces the street cache. Missing data becomes an empty list, and
                // showStreetPicker shows a toast for empty.
                streets = ((CityPicker2Bean) result).data;
                if (streets == null) {
                    streets = new ArrayList<>();
                }
                showStreetPicker();
                break;

            default:
                break;
        }
    }

    private void measurePhotoArea() {
        // Both MeasureSpecs are 0, meaning UNSPECIFIED, so the layout reports its natural content
        // size. That size is available before the first layout pass has run.
        zhizhaoPicLl.measure(0, 0);
        photoWidth = zhizhaoPicLl.getMeasuredWidth();
        photoHeight = zhizhaoPicLl.getMeasuredHeight();
    }

    public void loadAreaData() {
        showLoadingDialog("");
        // Loading city data happens off the main thread. The result comes back as a message with
        // what = 1 so the UI work runs on the handler's thread.
        new Thread(() -> loadAreaDataInBackground()).start();
    }

    private void loadAreaDataInBackground() {
        // If loading returns null, the lists keep their previous contents. The handler then finds
        // them empty, closes the loading dialog and shows no picker.
        PCDListBean pcdListBean = CommonUtils.loadCityData(mContext);
        if (pcdListBean != null) {
            provinces = pcdListBean.options1Items;
            cities = pcdListBean.options2Items;
            districts = pcdListBean.options3Items;
        }

        Message message = new Message();
        message.what = 1;
        messageHandler.sendMessage(message);
    }

    /**
     * Created by a field initializer during activity construction, so it is tied to the main
     * looper. That lets handleMessage dismiss the dialog and open the picker on the UI thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                dismissLoadingDialog();
                // The same non-empty check as the click path. It stops the picker from opening
                // with no data after a failed load.
                if (provinces.size() > 0 && cities.size() > 0 && districts.size() > 0) {
                    showAddressPicker();
                }
            }
        }
    };

    private void showAddressPicker() {
        // 输出三个级别的选择结果
        OptionsPickerDialog pickerView = new OptionsPickerDialog(mContext, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            streets.clear();
            // The three indices select the province text, then cities[o1][o2], then
            // districts[o1][o2][o3]. For example, picks (0,1,2) concatenate province 0, its second
            // city and that city's third district into one label.
            String tx = provinces.get(options1).getPickerViewText()
                    + cities.get(options1).get(option2)
                    + districts.get(options1).get(option2).get(options3);
            addressItv.setTitle2(tx);
            addressItv.setText2Color(getResInt(R.color.title_name));
            // Resetting the street label to the prompt text forces a new street choice. submitForm
            // rejects the form while this exact prompt is still shown.
            address2Itv.setTitle2("请选择街道");
            address2Itv.setText2Color(getResInt(R.color.navigation_false));

            //设置ID信息
            if (provinces.get(options1).children != null) {
                // When the picked city has no child list, only the province and city IDs are
                // updated. districtId is cleared.
                if (provinces.get(options1).children.get(option2).children != null) {
                    provinceId = provinces.get(options1).id;
                    cityId = provinces.get(options1).children.get(option2).id;
                    districtId = provinces.get(options1).children.get(option2).children.get(options3).id;
                } else {
                    provinceId = provinces.get(options1).id;
                    cityId = provinces.get(options1).children.get(option2).id;
                    districtId = "";
                }
            }
        });
        pickerView.show(provinces, cities, districts);
    }

    private void onStreetPickerClicked() {
        // When the picked city has no districts, districtId is set to "", so this check shows the
        // toast instead of requesting streets.
        if (!districtId.isEmpty()) {
            // The first tap after an area pick finds streets empty and asks the presenter for
            // data; showStreetPicker then runs from handleResponse. Later taps reuse the cached
            // list.
            if (streets.size() == 0) {
                ((YYSAuthPresenter) presenter).loadStreetData(districtId);
            } else {
                showStreetPicker();
            }
        } else {
            ToastUtil.show(mContext, "请先选择省市区");
        }
    }

    private void showStreetPicker() {
        // Only the first picker level is used, since streets are passed as the single option list.
        // options1 therefore indexes streets directly, and the pick sets both streetId and the
        // label.
        OptionsPickerDialog pickerView = new OptionsPickerDialog(mContext, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            streetId = streets.get(options1).id;
            address2Itv.setTitle2(streets.get(options1).name);
            address2Itv.setText2Color(getResInt(R.color.title_name));
        });
        if (streets != null && streets.size() > 0) {
            pickerView.show(streets, null, null);
        } else {
            ToastUtil.show(mContext, "没有获取到街道数据哟！");
        }
    }

    private void setPhoto(File photoFile) {
        // For photoType 1 the file goes under z_img into the licence preview, and for 2 under
        // z_hand_img into the hand-held preview. Any other value, including the initial 0, does
        // nothing. Before adding, the loop removes entries whose parameter name matches.
        if (photoType == 1) {
            //证照照片
            Iterator<FileInfoBean> iterator = photoFiles.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getParamName() == "z_img") {
                    iterator.remove();
                }
            }
            FileInfoBean timgFile = new FileInfoBean("z_img", photoFile);
            photoFiles.add(timgFile);
            // The image is scaled to the measured area minus 10 pixels each way. For example, a
            // 300x200 area loads the image at 290x190.
            ImageLoadUtils.loadImageSized(mContext, photoFile, zhizhaoPicIv, photoWidth - 10, photoHeight - 10);
        } else if (photoType == 2) {
            //手持证照
            Iterator<FileInfoBean> iterator = photoFiles.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getParamName() == "z_hand_img") {
                    iterator.remove();
                }
            }
            FileInfoBean timgFile = new FileInfoBean("z_hand_img", photoFile);
            photoFiles.add(timgFile);
            ImageLoadUtils.loadImageSized(mContext, photoFile, handIdIv, photoWidth - 10, photoHeight - 10);
        }
    }

    private void submitForm() {
        // Checks run in form order, and the first failure shows its toast and returns. The two
        // area checks compare label text against the prompt strings the pickers show before a
        // choice.
        if (mechatNameEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入商户名称");
            return;
        }
        if (faRenEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入法人姓名");
            return;
        }
        if (zhizhaoNumEtv.getTitle2().isEmpty()) {
            ToastUtil.show(mContext, "请输入营业执照号");
            return;
        }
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
        if (!alipayAuthorized) {
            ToastUtil.show(mContext, "请先认证收款支付宝");
            return;
        }

        // Exactly two entries are required, one for each photo slot.
        if (photoFiles.size() != 2) {
            ToastUtil.show(mContext, "请上传完整的证件照");
            return;
        }

        if (!selectCb.isChecked()) {
            ToastUtil.show(mContext, "请勾选并阅读协议哦！");
            return;
        }

        // The geocoded address is the area label, then the street label, then the house number
        // text, joined with no separators.
        geocodeAddress(addressItv.getTitle2Text() + address2Itv.getTitle2Text() + addressEtv.getTitle2());
    }

    /**
     * 地理编码
     */
    private void geocodeAddress(String fullAddress) {
        // Submission happens only after a successful geocode. onGeocodeFailed sends nothing.
        geocodeSearch(mContext, fullAddress, new GeocodeCallback() {
            @Override
            public void onGeocodeSuccess(Object object) {
                if (object instanceof GeocodeResult) {
                    GeocodeResult result = (GeocodeResult) object;
                    // Only the first geocode match is used. Its coordinates are turned into
                    // decimal strings by concatenating them with "".
                    LatLonPoint latLonPoint = result.getGeocodeAddressList().get(0).getLatLonPoint();
                    String latitude = "" + latLonPoint.getLatitude();
                    String longitude = "" + latLonPoint.getLongitude();

                    Map<String, Object> params = new HashMap<>();
                    // The form is sent as string parameters, and photoFiles travels separately as
                    // the uploaded files. area carries the four picked IDs in province, city,
                    // district, street order.
                    params.put("entity_shop", "1");
                    params.put("company_name", mechatNameEtv.getTitle2());
                    params.put("legal_person", faRenEtv.getTitle2());
                    params.put("b_code", zhizhaoNumEtv.getTitle2());
                    params.put("area", provinceId + "," + cityId + "," + districtId + "," + streetId);
                    params.put("house_number", addressEtv.getTitle2());
                    params.put("longitude", longitude);
                    params.put("latitude", latitude);
                    ((YYSAuthPresenter) presenter).postYYSAuthInfo(params, photoFiles);

                    LogUtils.logInfo("高德地图地址编码", latitude + ":" + longitude);
                }
            }

            @Override
            public void onGeocodeFailed() {
            }
        });
    }

    @Override
    public void IsFinsh(boolean isClick) {
        // The title-bar exit path shows the same confirmation as the back key before calling the
        // superclass with false.
        showExitDialog(mContext, "认证未完成，确认退出？");
        super.IsFinsh(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is not passed to the superclass. The dialog decides whether the activity
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog(mContext, "认证未完成，确认退出？");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog(Context context, String content) {
        final TipsDialog tipsDialog = new TipsDialog(context);
        tipsDialog.showTipsSection(1);
        tipsDialog.setContentText(content);
        tipsDialog.setClickListeners(new int[]{R.id.cancel_tv, R.id.sure_tv}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on either button. Only the confirm button finishes the
                // activity, and cancel leaves the form as it is.
                tipsDialog.dismiss();
                switch (v.getId()) {
                    //取消按钮的点击
                    case R.id.cancel_tv:
                        break;
                    //确认按钮的点击
                    case R.id.sure_tv:
                        finish();
                        break;
                }
            }
        });
        tipsDialog.show();
    }

    private void initAgreement() {
        CommonUtils.setTextSafely(agreeTv, "勾选即代表您已阅读并同意");
        // The span covers the whole bracketed title and is appended after the plain lead-in text,
        // so only the title is tappable.
        SpannableString ss = new SpannableString("《运营商入驻协议》");
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementWebActivity.start(mContext, "运营商入驻协议", "https://app.example:789/xy1.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline and draws the title in a fixed blue.
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#4E9FEF"));
            }
        }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap-state background around the span.
        // LinkMovementMethod is needed, or the ClickableSpan never receives clicks.
        agreeTv.setHighlightColor(Color.TRANSPARENT);
        agreeTv.append(ss);
        agreeTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

}

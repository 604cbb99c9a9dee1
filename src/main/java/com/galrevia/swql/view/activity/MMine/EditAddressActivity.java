/*
 * Screen for creating or editing a delivery address. In edit mode it fills its fields from the
 * bean passed in the intent. A three-level picker chooses province, city and district, and its
 * callback writes both the shown area text and provinceId, cityId and districtId. submitAddress
 * validates the form, builds a map from the fields, those IDs and the default-address flags, and
 * sends it through EditAddressPresenter. handleResponse then finishes with result 1 after an add
 * or 2 after an edit. Area data is loaded on a background thread the first time the area field is
 * tapped, and a Handler brings control back to open the picker.
 */
package com.galrevia.swql.view.activity.MMine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.frame.base.BaseContract;
import com.frame.base.BasePresenter;
import com.frame.bean.BaseBean;
import com.frame.util.ToastUtil;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseRequestActivity;
import com.galrevia.swql.bean.AreasBean;
import com.galrevia.swql.bean.PCDListBean;
import com.galrevia.swql.bean.SettingAddressBean;
import com.galrevia.swql.presenter2.EditAddressPresenter;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.SwitchStyler;
import com.galrevia.swql.view.dialog.OptionsPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditAddressActivity extends BaseRequestActivity {

    @Bind(R.id.shouhuoren_et)
    EditText shouhuorenEt;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.area_et)
    EditText areaEt;
    @Bind(R.id.address_et)
    EditText addressEt;
    @Bind(R.id.default_sc)
    SwitchCompat defaultSc;
    @Bind(R.id.defaultAddress_ll)
    LinearLayout defaultAddressLl;

    /**
     * Set only in edit mode, from the "bean" extra.
     */
    private SettingAddressBean.DataBeanX.DataBean addressBean;

    /**
     * The three lists run in parallel: cityList.get(i) holds the city names of areaList.get(i),
     * and districtList.get(i).get(j) holds the districts of that city, so one set of picker
     * indices addresses all three.
     */
    private List<AreasBean> areaList = new ArrayList<>();           //所有的省份列表
    private List<List<String>> cityList = new ArrayList<>();    //所有的城市列表
    private List<List<List<String>>> districtList = new ArrayList<>(); //所有的地区列表

    /**
     * The IDs start empty, and in create mode they stay empty until a picker selection. The area
     * check in submitAddress reads the text field, not these IDs.
     */
    private String provinceId = "", cityId = "",
            districtId = "";
    private int addressId;

    /**
     * isDefaultChecked mirrors the switch and is kept current by the listener from
     * setDefaultSwitchListener.
     */
    private boolean isEdit = false, isDefaultChecked = false;
    /**
     * When true, the switch row is hidden and submitAddress always sends is_default as 1.
     */
    private boolean isDefaultAddress = false;

    @Override
    protected BasePresenter createPresenter() {
        return createEditAddressPresenter();
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected int initStatusBarColorType() {
        return 2;
    }

    /**
     * The bundle keys must match what init reads. The activity is started for a result with
     * request code 1001, and the caller reads the result codes set in handleResponse.
     */
    public static void start(Context context, boolean isEdit, SettingAddressBean.DataBeanX.DataBean dataBean, boolean isDefaultAddress) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putBoolean("isDefaultAddress", isDefaultAddress);
        bundle.putSerializable("bean", dataBean);
        ActivityJumpUtils.startActivityForResult2(context, EditAddressActivity.class, bundle, 1001, true, true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra means create mode.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            initTitleBar("编辑地址");
            addressBean = (SettingAddressBean.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
            isDefaultAddress = getIntent().getBooleanExtra("isDefaultAddress", false);
            // The IDs are pre-filled from the bean so that saving without opening the picker
            // resends the same region.
            provinceId = addressBean.province_id;
            cityId = addressBean.city_id;
            districtId = addressBean.district_id;
            addressId = addressBean.address_id;

            shouhuorenEt.setText(addressBean.consignee);
            phoneEt.setText(addressBean.mobile);
            // The parts are joined with no separator, the same way the picker callback builds the
            // text.
            areaEt.setText(addressBean.province + addressBean.city + addressBean.district);
            addressEt.setText(addressBean.address);

            // For the address that is already the default, the switch row is hidden because
            // submitAddress forces is_default to 1.
            if (isDefaultAddress) {
                defaultAddressLl.setVisibility(View.GONE);
            } else {
                isDefaultChecked = addressBean.is_default == 1;
                defaultSc.setChecked(isDefaultChecked);
                defaultAddressLl.setVisibility(View.VISIBLE);
            }
        } else {
            initTitleBar("新建地址");
        }
    }

    @Override
    protected void initData() {
        //设置默认地址的监听
        setDefaultSwitchListener();
    }

    /**
     * Left empty because area data is loaded on demand from onViewClicked.
     */
    @Override
    protected void loadData() {

    }

    @OnClick({R.id.area_et, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area_et:
                KeyboardUtils.hideSoftInput(mContext);
                // Three non-empty lists mean the data was already loaded. If loading returned
                // nothing, the lists stay empty and every tap starts a new load.
                if (areaList.size() > 0 && cityList.size() > 0 && districtList.size() > 0) {
                    showAreaPicker();
                } else {
                    loadAreaData();
                }
                break;
            case R.id.save_tv:
                submitAddress();
                break;
        }
    }

    private void setDefaultSwitchListener() {
        SwitchStyler.applySwitchStyle(defaultSc);
        // The listener only records the state; nothing is sent until save is tapped.
        defaultSc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefaultChecked = true;
                } else {
                    isDefaultChecked = false;
                }
            }
        });
    }

    /**
     * Checks run in this order, and the first failure shows a toast and stops. A number that
     * RegexUtils.isMobileExact rejects is refused even though it is non-empty.
     */
    private void submitAddress() {
        if (CommonUtils.getEditTextTrimmed(shouhuorenEt).isEmpty()) {
            ToastUtil.show(mContext, "请输入收货人");
            return;
        }
        if (CommonUtils.getEditTextTrimmed(phoneEt).isEmpty()) {
            ToastUtil.show(mContext, "请输入联系方式");
            return;
        }
        if (RegexUtils.isMobileExact(CommonUtils.getEditTextTrimmed(phoneEt)) == false) {
            ToastUtil.show(mContext, "请输入正确的联系方式");
            return;
        }
        if (CommonUtils.getEditTextTrimmed(areaEt).isEmpty()) {
            ToastUtil.show(mContext, "请选择地区");
            return;
        }
        if (CommonUtils.getEditTextTrimmed(addressEt).isEmpty()) {
            ToastUtil.show(mContext, "请输入详细地址");
            return;
        }

        // The region is sent as the three IDs, not as the displayed area text.
        Map<String, Object> map = new HashMap<>();
        map.put("consignee", CommonUtils.getEditTextTrimmed(shouhuorenEt));
        map.put("mobile", CommonUtils.getEditTextTrimmed(phoneEt));
        map.put("province", provinceId);
        map.put("city", cityId);
        map.put("district", districtId);
        map.put("address", CommonUtils.getEditTextTrimmed(addressEt));
        //如果是默认地址,is_default固定为1,否则按开关状态取1或0
        if (isDefaultAddress) {
            map.put("is_default", 1);
        } else {
            map.put("is_default", isDefaultChecked ? 1 : 0);
        }

        // Only edit mode adds address_id. The presenter method chosen here decides which tag
        // handleResponse later receives.
        if (isEdit) {
            map.put("address_id", addressId);
            ((EditAddressPresenter) presenter).editAddress(map);
        } else {
            ((EditAddressPresenter) presenter).addAddress(map);
        }
    }

    /**
     * 加载地址数据
     */
    public void loadAreaData() {
        // The loading dialog is shown before the thread starts and is dismissed in the handler
        // when the message arrives.
        showLoadingDialog("");
        new Thread(() -> loadAreaDataInBackground()).start();
    }

    private void loadAreaDataInBackground() {
        // Runs off the main thread. If loadCityData returns null, the lists keep their previous
        // values, which leaves them empty on a first load.
        PCDListBean pcdListBean = CommonUtils.loadCityData(mContext);
        if (pcdListBean != null) {
            areaList = pcdListBean.options1Items;
            cityList = pcdListBean.options2Items;
            districtList = pcdListBean.options3Items;
        }
        Message message = new Message();
        message.what = 1;
        // The message carries no data; the lists assigned above are read by handleMessage after it
        // is delivered.
        handler.sendMessage(message);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on that thread and can touch the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                dismissLoadingDialog();
                // If loading produced no data, the dialog simply closes and no picker appears.
                if (areaList.size() > 0 && cityList.size() > 0 && districtList.size() > 0) {
                    showAreaPicker();
                }
            }
        }
    };

    /**
     * Opens the picker with the three parallel lists so that the city and district columns follow
     * the selected province and city.
     */
    private void showAreaPicker() {
        //条件选择器
        OptionsPickerDialog pvOptions = new OptionsPickerDialog<String>(mContext, new OptionsPickerDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String area = areaList.get(options1).getPickerViewText()
                        + cityList.get(options1).get(option2)
                        + districtList.get(options1).get(option2).get(options3);
                // Example: indices (0, 2, 1) join areaList[0]'s picker text, cityList[0][2] and
                // districtList[0][2][1] into one string with no separator.
                areaEt.setText(area);

                // The IDs come from the children tree, which must line up with cityList and
                // districtList. With no province children the IDs stay unchanged. With no city
                // children only province and city IDs are set, and districtId is cleared.
                if (areaList.get(options1).children != null) {
                    if (areaList.get(options1).children.get(option2).children != null) {
                        provinceId = areaList.get(options1).id;
                        cityId = areaList.get(options1).children.get(option2).id;
                        districtId = areaList.get(options1).children.get(option2).children.get(options3).id;
                    } else {
                        provinceId = areaList.get(options1).id;
                        cityId = areaList.get(options1).children.get(option2).id;
                        districtId = "";
                    }
                }
            }
        });

        //三级联动效果
        pvOptions.show(areaList, cityList, districtList);
    }

    /**
     * Called by createPresenter. The returned presenter is cast back to EditAddressPresenter in
     * submitAddress.
     */
    protected EditAddressPresenter createEditAddressPresenter() {
        return new EditAddressPresenter(this);
    }


    @Override
    public void handleResponse(BaseBean baseBean, BaseContract.ResponseListener responseListener, Object tag) {
        // The tag strings come from the presenter. An unmatched tag is ignored and the screen
        // stays open.
        switch (tag.toString()) {
            case "addAddressData":
                // Result 1 tells the caller an address was added, and result 2 that one was
                // edited.
                setResult(1);
                finish();
                break;
            case "editAddressData":
                setResult(2);
                finish();
                break;
        }
    }
}

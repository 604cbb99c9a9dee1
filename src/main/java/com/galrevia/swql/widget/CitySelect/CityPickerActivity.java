/*
 * Lets the user pick a city in three ways, each answered with its own result code: tapping the
 * located city returns RESULT_OK with its name and coordinates, tapping a listed city returns 1
 * with its name and id, and a place chosen in WherePositionActivity is passed back with 2.
 * initData fills the list and starts the first location. The location callbacks store the city in
 * fields that the current-city tap reads later.
 */
package com.galrevia.swql.widget.CitySelect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseThirdPartyActivity;
import com.galrevia.swql.bean.AreasBean;
import com.galrevia.swql.bean.PCDListBean;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.util.callback.AMapLocationCallback;
import com.galrevia.swql.util.callback.PermissionCallback;
import com.galrevia.swql.view.activity.MCommechat.WherePositionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择（ComMechatFragment以1002打开）：返回定位城市、列表中的城市或WherePositionActivity选的地点
 */
public class CityPickerActivity extends BaseThirdPartyActivity {

    private TextView currentCityTv;
    /**
     * All three stay empty until a location with a non-empty city arrives, and the current-city
     * tap checks cityName to tell whether one has.
     */
    private String cityName = "", longitude = "", latitude = "";
    /**
     * Kept in the same order as the names shown in the list, so a clicked row's position indexes
     * its city here.
     */
    private List<AreasBean.ChildrenBeanX> cities = new ArrayList<>();
    /**
     * Request code for WherePositionActivity; onActivityResult acts only on answers to it.
     */
    private int positionRequestCode = 1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initTitleBar("选择城市");
        currentCityTv = findViewById(R.id.currentCity_tv);
        currentCityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a city is located, a tap locates again instead of returning.
                if (cityName.equals("")) {
                    locate();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("cityName", cityName);
                // The coordinates travel as strings, made in locate by appending the doubles to an
                // empty string.
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        findViewById(R.id.nearbyPosition_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityJumpUtils.startActivityForResult2(mContext, WherePositionActivity.class, null, positionRequestCode, false, true);
            }
        });
    }

    @Override
    protected void initData() {
        // Cities of every province in file order, from the same asset the address pickers read.
        List<String> names = new ArrayList<>();
        // A null result leaves the list empty, and locating still runs.
        PCDListBean data = CommonUtils.loadCityData(mContext);
        if (data != null) {
            for (AreasBean province : data.options1Items) {
                for (AreasBean.ChildrenBeanX city : province.children) {
                    cities.add(city);
                    names.add(city.name);
                }
            }
        }
        ListView cityLv = findViewById(R.id.city_lv);
        cityLv.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
        cityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("cityName", cities.get(position).name);
                intent.putExtra("cityId", cities.get(position).id);
                // Using 1 rather than RESULT_OK lets the caller tell a listed city, which has an
                // id and no coordinates, from the located one.
                setResult(1, intent);
                finish();
            }
        });
        locate();
    }

    private void locate() {
        // This text stays until a callback replaces it. A refused permission, or a location that
        // fails or has no city, ends at 定位失败 and leaves cityName as it was.
        currentCityTv.setText("正在定位...");
        permissionLocation(new PermissionCallback() {
            @Override
            public void permissionSuccess() {

            }

            @Override
            public void permissionRefuse() {
                currentCityTv.setText("定位失败");
            }
        }, new AMapLocationCallback() {
            @Override
            public void mapLocationSuccess(Object o) {
                // Anything else, including an AMapLocation without a city, is treated as a
                // failure.
                if (o instanceof AMapLocation && ((AMapLocation) o).getCity() != null && !((AMapLocation) o).getCity().equals("")) {
                    AMapLocation location = (AMapLocation) o;
                    cityName = location.getCity();
                    longitude = location.getLongitude() + "";
                    latitude = location.getLatitude() + "";
                    currentCityTv.setText("当前定位：" + cityName);
                } else {
                    currentCityTv.setText("定位失败");
                }
            }

            @Override
            public void mapLocationFail() {
                currentCityTv.setText("定位失败");
            }

            @Override
            public void openGPSFail() {
                currentCityTv.setText("定位失败");
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WherePositionActivity answers 2 with the picked place; it goes back to the caller as is.
        if (requestCode == positionRequestCode && resultCode == 2) {
            // The caller receives WherePositionActivity's Intent unchanged, so its extras are
            // whatever that activity put in.
            setResult(2, data);
            finish();
        }
    }
}

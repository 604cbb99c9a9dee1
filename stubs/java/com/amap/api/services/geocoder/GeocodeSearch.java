package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;

/**
 * Stand-in for the AMap search SDK GeocodeSearch. No AMap server is used: an address is placed at
 * the position of LocationSetting (system property amap.location), code 1000. A blank address
 * fails with 1901 (invalid parameter); when the setting is unset the search fails with 1804
 * (unknown host). A failure has no result. Answers come on the main thread.
 */
public class GeocodeSearch {

    /**
     * AMap's search result codes.
     */
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_INVALID_PARAMETER = 1901;
    private static final int CODE_UNKNOWN_HOST = 1804;

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            String name = query.getLocationName();
            if (name == null || name.trim().isEmpty()) {
                listener.onGeocodeSearched(null, CODE_INVALID_PARAMETER);
                return;
            }
            LocationSetting setting = LocationSetting.read();
            if (setting == null) {
                listener.onGeocodeSearched(null, CODE_UNKNOWN_HOST);
                return;
            }
            GeocodeAddress address = new GeocodeAddress(new LatLonPoint(setting.latitude, setting.longitude));
            listener.onGeocodeSearched(new GeocodeResult(Collections.singletonList(address)), CODE_SUCCESS);
        });
    }
}

package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap location SDK AMapLocationClient. No device position or AMap server is
 * used: it reports the position of LocationSetting (system property amap.location), or error
 * code 12 (no permission, no position) when that is unset. Reports come on the main thread.
 */
public class AMapLocationClient {

    /**
     * AMap's error code for "no location permission" / no position.
     */
    private static final int ERROR_NO_POSITION = 12;
    private static final long INTERVAL = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!option.isOnceLocation()) {
            handler.postDelayed(report, INTERVAL);
        }
        LocationSetting setting = LocationSetting.read();
        AMapLocation location = setting == null
                ? new AMapLocation(ERROR_NO_POSITION, "缺少定位权限")
                : new AMapLocation(setting.latitude, setting.longitude, setting.city);
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}

package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK AMapLocationClientOption.
 */
public class AMapLocationClientOption {

    private boolean onceLocation;

    /**
     * true: report one position and stop; false: report every 2 s until stopped.
     */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }
}

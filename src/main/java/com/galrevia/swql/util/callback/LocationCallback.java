package com.galrevia.swql.util.callback;

/**
 * Result of a one-shot location fix. The success argument is the map SDK's location object.
 */
public interface LocationCallback {
    void mapLocationSuccess(Object aMapLocation);

    void mapLocationFail();

    void openGPSFail();
}

package com.galrevia.swql.util.callback;

/**
 * Result of turning an address into coordinates. The success argument is the map SDK's geocode
 * result.
 */
public interface GeocodeCallback {
    void onGeocodeSuccess(Object geocodeResult);

    void onGeocodeFailed();
}

/*
 * Returns the list it was constructed with.
 */
package com.amap.api.services.geocoder;

import java.util.List;

/**
 * Stand-in for the AMap search SDK GeocodeResult.
 */
public class GeocodeResult {

    private final List<GeocodeAddress> geocodeAddressList;

    GeocodeResult(List<GeocodeAddress> geocodeAddressList) {
        this.geocodeAddressList = geocodeAddressList;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return geocodeAddressList;
    }
}

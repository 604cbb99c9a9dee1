package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK GeocodeQuery: an address to place, and the city to look in
 * (which the search stand-in does not need).
 */
public class GeocodeQuery {

    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}

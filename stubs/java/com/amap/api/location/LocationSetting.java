package com.amap.api.location;

/**
 * Part of the AMap stand-ins (the SDK has no such class): the position the location client and the
 * search stand-ins report, taken from the system property amap.location =
 * "latitude,longitude,city", e.g. "31.2304,121.4737,上海市".
 */
public final class LocationSetting {

    public static final String PROPERTY = "amap.location";

    public final double latitude;
    public final double longitude;
    public final String city;

    private LocationSetting(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    /**
     * The setting, or null when the property is unset (no position to be had).
     */
    public static LocationSetting read() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",", 3);
        if (parts.length < 3) {
            throw new IllegalStateException(PROPERTY + " must be \"latitude,longitude,city\": " + value);
        }
        return new LocationSetting(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), parts[2].trim());
    }
}

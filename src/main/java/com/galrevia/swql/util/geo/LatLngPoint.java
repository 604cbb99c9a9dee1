package com.galrevia.swql.util.geo;

/**
 * A point in degrees. Note the constructor order: longitude first, then latitude.
 */
public class LatLngPoint {
    public final double longitude;
    public final double latitude;

    public LatLngPoint(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}

package com.galrevia.swql.util.geo;

/**
 * Great-circle distance on a spherical earth (haversine).
 */
public class DistanceUtil {

    private static final double EARTH_RADIUS_METRES = 6371000.0;

    /**
     * @return the distance between the two points in metres, the unit the distance labels use
     */
    public static double getDistance(LatLngPoint start, LatLngPoint end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}

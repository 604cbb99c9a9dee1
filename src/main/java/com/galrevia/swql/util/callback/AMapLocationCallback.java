package com.galrevia.swql.util.callback;

/**
 * The same callback as LocationCallback under the map SDK's name, so either can be passed where a
 * LocationCallback is asked for.
 */
public interface AMapLocationCallback extends LocationCallback {
}

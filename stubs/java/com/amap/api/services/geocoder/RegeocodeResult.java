package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK RegeocodeResult (reverse geocoding, which the code never asks for).
 */
public class RegeocodeResult {

    private RegeocodeResult() {
    }
}

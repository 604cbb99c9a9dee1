package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Stand-in for the AMap search SDK PoiSearch. No AMap server is used: the search finds
 * POI_COUNT points inside the bound, around its centre (or, without one, around the position of
 * LocationSetting, system property amap.location), named after the keyword, nearest first, and
 * answers the page asked for with code 1000. With neither a centre nor the setting it fails with
 * 1804 (unknown host) and no result. Answers come on the main thread.
 */
public class PoiSearch {

    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_UNKNOWN_HOST = 1804;
    private static final int POI_COUNT = 5;
    private static final double METERS_PER_DEGREE = 111320;

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        private final String query;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /**
         * query: the keyword; ctgr: the POI category (not used here); city: where to look.
         */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * The page, counted from 0.
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            LocationSetting setting = LocationSetting.read();
            LatLonPoint center = bound != null && bound.center != null ? bound.center
                    : setting != null ? new LatLonPoint(setting.latitude, setting.longitude) : null;
            if (center == null) {
                listener.onPoiSearched(null, CODE_UNKNOWN_HOST);
                return;
            }
            String city = setting != null ? setting.city : query.city;
            String name = query.query == null || query.query.trim().isEmpty() ? "地点" : query.query.trim();
            int radius = bound != null ? bound.radiusInMeters : 1000;
            ArrayList<PoiItem> page = new ArrayList<>();
            for (int i = query.pageNum * query.pageSize; i < Math.min(POI_COUNT, (query.pageNum + 1) * query.pageSize); i++) {
                // Evenly around the centre, each further out, all within the radius.
                double distance = radius * (i + 1) / (POI_COUNT + 1.0);
                double angle = 2 * Math.PI * i / POI_COUNT;
                double latitude = center.getLatitude() + distance * Math.cos(angle) / METERS_PER_DEGREE;
                double longitude = center.getLongitude() + distance * Math.sin(angle)
                        / (METERS_PER_DEGREE * Math.cos(Math.toRadians(center.getLatitude())));
                PoiItem item = new PoiItem("poi" + (i + 1), new LatLonPoint(latitude, longitude),
                        name + (i + 1), name + "路" + (i + 1) + "号");
                item.setCityName(city);
                page.add(item);
            }
            listener.onPoiSearched(new PoiResult(page), CODE_SUCCESS);
        });
    }
}

// Stands in for the backend's community-merchant endpoints: merchant-tab navigation (api/index/catSNav) and the shop list.
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MerchantApi {

    /** A list row shows at most this many goods thumbnails. */
    static final int ROW_GOODS = 4;

    static void register(StubServer server) {
        State state = server.getState();
        server.route("api/index/catSNav", req -> categoryNav(state, req));
        server.route("business/shouye/business_search", req -> search(state, req));
    }

    static StubServer.Reply categoryNav(State state, Request req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("navCat", HomeApi.navs(state, req, State.Nav.MERCHANT_GRID));
        return StubServer.ok(data);
    }

    /**
     * Verified, unbanned shops of city id cid (when not "0"/""), else of city name city (when
     * given), whose name or description holds keywords. With longitude/latitude each row gets its
     * distance in metres; sort "1" orders by it, otherwise best-selling shops come first.
     */
    static StubServer.Reply search(State state, Request req) {
        String cid = req.param("cid");
        String city = req.param("city");
        String keywords = req.param("keywords");
        boolean byCityId = !cid.isEmpty() && !"0".equals(cid);
        double[] here = position(req.param("longitude"), req.param("latitude"));
        Map<Integer, Float> distance = new HashMap<>();
        Map<Integer, Integer> sales = new HashMap<>();
        List<State.Merchant> found = new ArrayList<>();
        for (State.Merchant m : state.merchants) {
            if (m.merchant_auth != 1 || m.banned) {
                continue;
            }
            if (byCityId ? !cid.equals(m.city_id) : !city.isEmpty() && !city.equals(m.city)) {
                continue;
            }
            if (!keywords.isEmpty() && !m.company_name.contains(keywords) && !m.describe.contains(keywords)) {
                continue;
            }
            double[] there = position(m.longitude, m.latitude);
            distance.put(m.id, here == null || there == null ? 0f : (float) metres(here, there));
            int sold = 0;
            for (State.Goods g : state.goods) {
                if (g.shop_id == m.id) {
                    sold += g.sale_num;
                }
            }
            sales.put(m.id, sold);
            found.add(m);
        }
        if ("1".equals(req.param("sort")) && here != null) {
            found.sort(Comparator.comparingDouble((State.Merchant m) ->
                    distance.get(m.id) > 0 ? distance.get(m.id) : Float.MAX_VALUE).thenComparingInt(m -> m.id));
        } else {
            found.sort(Comparator.comparingInt((State.Merchant m) -> -sales.get(m.id)).thenComparingInt(m -> m.id));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Merchant m : State.page(found, req.page(), req.pageSize("num"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", m.id);
            row.put("u_id", m.user_id);
            row.put("avatar", req.url(m.avatar));
            row.put("company_name", m.company_name);
            row.put("describe", m.describe);
            row.put("house_number", m.house_number);
            row.put("entity_shop", m.entity_shop);
            row.put("longitude", m.longitude);
            row.put("latitude", m.latitude);
            row.put("distance", distance.get(m.id));
            List<Map<String, Object>> goods = new ArrayList<>();
            for (State.Goods g : state.goods) {
                if (g.shop_id == m.id && g.is_on_sale == 1 && goods.size() < ROW_GOODS) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("logo", req.url(g.logo));
                    goods.add(item);
                }
            }
            row.put("goods", goods);
            rows.add(row);
        }
        return StubServer.ok(rows);
    }

    /** {longitude, latitude}, or null when either is missing or not a number. */
    static double[] position(String longitude, String latitude) {
        try {
            return new double[]{Double.parseDouble(longitude), Double.parseDouble(latitude)};
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres between two {longitude, latitude} points. */
    static double metres(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[1]);
        double lat2 = Math.toRadians(b[1]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}

// Stands in for the backend's community-merchant endpoints: merchant-tab navigation (api/index/catSNav), the shop list, a shop's goods, settle-in, its entry fee and the region list.
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.Arrays;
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
        server.route("business/goods/get_online", req -> shopGoods(state, req));
        server.route("business/merchant/ruzhu", req -> settle(state, req));
        server.route("business/payment/buy_ruzhu", req -> payEntryFee(state, req));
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

    /** Labels of transaction_mode 1, 2 and 3, as the publish form offers them. */
    static final List<String> MODE_NAMES = Arrays.asList("上门自提", "物流配送", "上门自提/物流配送");

    /** The header and a page of the goods on sale of a verified, unbanned shop (id). */
    static StubServer.Reply shopGoods(State state, Request req) {
        int id = req.intParam("id", 0);
        State.Merchant shop = null;
        for (State.Merchant m : state.merchants) {
            if (m.id == id && m.merchant_auth == 1 && !m.banned) {
                shop = m;
            }
        }
        if (shop == null) {
            throw new StubServer.Fail("该商家不存在或已关闭");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("company_name", shop.company_name);
        info.put("house_number", shop.house_number);
        info.put("qq", shop.qq);
        info.put("entity_shop", shop.entity_shop);
        info.put("avatar", req.url(shop.avatar));
        List<State.Goods> onSale = new ArrayList<>();
        for (State.Goods g : state.goods) {
            if (g.shop_id == shop.id && g.is_on_sale == 1 && g.status == 1) {
                onSale.add(g);
            }
        }
        onSale.sort(Comparator.comparingInt((State.Goods g) -> g.sort).thenComparingInt(g -> g.id));
        List<Map<String, Object>> goods = new ArrayList<>();
        for (State.Goods g : State.page(onSale, req.page(), req.pageSize("num"))) {
            Map<String, Object> row = goodsRow(req, g);
            row.put("freight", g.freight);
            goods.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("b_info", info);
        data.put("goods", goods);
        return StubServer.ok(data);
    }

    /** The fields a shop's goods show in every list; freight is left to the caller (text or whole yuan). */
    static Map<String, Object> goodsRow(Request req, State.Goods g) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", g.id);
        row.put("goods_name", g.goods_name);
        row.put("logo", req.url(g.logo));
        row.put("goods_attr", g.goods_attr);
        row.put("shop_price", g.shop_price);
        row.put("goods_number", g.store_count);
        row.put("transaction_mode", g.transaction_mode);
        row.put("transaction_mode_name", MODE_NAMES.get(g.transaction_mode - 1));
        List<String> imgs = new ArrayList<>();
        for (String img : pictures(g)) {
            imgs.add(req.url(img));
        }
        row.put("imgs", imgs);
        return row;
    }

    /** The goods' pictures as stored ("/uploads/..."). */
    static List<String> pictures(State.Goods g) {
        return g.imgs != null ? g.imgs : Arrays.asList(g.logo);
    }

    /**
     * Settle-in of the user's shop: entity_shop "1" (physical, with licence number and the photos
     * z_img and z_hand_img) or "0" (virtual). Creates the shop, or fills again one not yet
     * verified, awaiting the entry fee (merchant_auth 3); answers the fee and the user's balance.
     */
    static StubServer.Reply settle(State state, Request req) {
        State.User user = req.user();
        if (user.is_activation != 3) {
            throw new StubServer.Fail("实名认证成功后才可以进行商家认证哦！");
        }
        State.Merchant shop = state.merchantOf(user);
        if (shop != null && shop.merchant_auth == 1) {
            throw new StubServer.Fail("您已是认证商家");
        }
        if (shop != null && shop.merchant_auth == 2) {
            throw new StubServer.Fail("您的入驻申请正在审核中");
        }
        boolean entity = "1".equals(req.param("entity_shop"));
        for (String name : entity ? new String[]{"company_name", "legal_person", "b_code", "house_number"}
                : new String[]{"company_name", "legal_person", "house_number"}) {
            if (req.param(name).isEmpty()) {
                throw new StubServer.Fail("请填写完整的入驻信息");
            }
        }
        MerchantRows rows = state.area(MerchantRows.class);
        MineRows regions = state.area(MineRows.class);
        String[] area = req.param("area").split(",", -1);
        MineRows.Region street = area.length == 4 ? regions.region(area[3]) : null;
        if (street == null || !street.pid.equals(area[2])) {
            throw new StubServer.Fail("请选择正确的街道");
        }
        if (entity && (!req.files.containsKey("z_img") || !req.files.containsKey("z_hand_img"))) {
            throw new StubServer.Fail("请上传完整的证件照");
        }
        if (position(req.param("longitude"), req.param("latitude")) == null) {
            throw new StubServer.Fail("地址定位失败");
        }
        if (shop == null) {
            shop = new State.Merchant();
            shop.id = State.nextId(state.merchants, m -> m.id);
            shop.user_id = user.id;
            shop.avatar = user.avatar;
            shop.describe = "";
            state.merchants.add(shop);
        }
        shop.company_name = req.param("company_name");
        shop.legal_person = req.param("legal_person");
        shop.b_code = entity ? req.param("b_code") : "";
        StringBuilder address = new StringBuilder();
        for (String id : area) {
            MineRows.Region r = regions.region(id);
            address.append(r == null ? "" : r.name);
        }
        shop.address_name = address.toString();
        shop.house_number = req.param("house_number");
        shop.qq = req.param("qq");
        shop.city_id = area[1];
        MineRows.Region city = regions.region(area[1]);
        shop.city = city == null ? "" : city.name;
        shop.longitude = req.param("longitude");
        shop.latitude = req.param("latitude");
        shop.entity_shop = entity ? 1 : 0;
        shop.merchant_auth = 3;
        MerchantRows.Application form = new MerchantRows.Application();
        form.id = State.nextId(rows.applications, a -> a.id);
        form.user_id = user.id;
        form.merchant_id = shop.id;
        form.entity_shop = shop.entity_shop;
        form.area = req.param("area");
        if (entity) {
            form.z_img = "/uploads/merchant/" + form.id + "_" + req.files.get("z_img").get(0).filename;
            form.z_hand_img = "/uploads/merchant/" + form.id + "_" + req.files.get("z_hand_img").get(0).filename;
        }
        form.add_time = State.now();
        rows.applications.add(form);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("money", regions.merchant_money);
        data.put("user_money", user.user_money);
        return StubServer.ok("提交成功，请缴纳入驻费", data);
    }

    /** Pays the entry fee of the user's shop awaiting it (merchant_auth 3); once paid the shop is a merchant. */
    static StubServer.Reply payEntryFee(State state, Request req) {
        State.User user = req.user();
        State.Merchant shop = state.merchantOf(user);
        if (shop == null || shop.merchant_auth != 3) {
            throw new StubServer.Fail("没有需要缴纳的入驻费");
        }
        StubServer.Reply third = WalletApi.pay(state, req, user,
                WalletRows.dec(state.area(MineRows.class).merchant_money), "商家入驻费");
        if (third != null) {
            return third;
        }
        shop.merchant_auth = 1;
        return StubServer.ok("支付成功", null);
    }
}

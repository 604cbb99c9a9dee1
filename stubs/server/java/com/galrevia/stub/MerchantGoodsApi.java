// Stands in for the backend's goods management of a merchant's own shop: categories, publish or edit (to review), the three lists and the bulk actions.
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class MerchantGoodsApi {

    /** A goods item holds at most this many pictures. */
    static final int MAX_PICTURES = 5;

    static void register(StubServer server) {
        State state = server.getState();
        server.route("business/goods/leibie", req -> categories(state, req));
        server.route("business/goods/fabu", req -> publish(state, req));
        server.route("business/goods/online", req -> list(state, req, g -> g.status == 1 && g.is_on_sale == 1));
        server.route("business/goods/shenhe", req -> list(state, req, g -> g.status != 1));
        server.route("business/goods/unonline", req -> list(state, req, g -> g.status == 1 && g.is_on_sale == 0));
        server.route("business/goods/to_online", req -> bulk(state, req, 0, g -> g.is_on_sale = 1, "上架成功"));
        server.route("business/goods/to_unonline", req -> bulk(state, req, 1, g -> g.is_on_sale = 0, "下架成功"));
        server.route("business/goods/goods_del", req -> bulk(state, req, 0, g -> state.goods.remove(g), "删除成功"));
    }

    /** The verified shop of the logged-in user, or a Fail. */
    static State.Merchant ownShop(State state, Request req) {
        State.Merchant shop = state.merchantOf(req.user());
        if (shop == null || shop.merchant_auth != 1) {
            throw new StubServer.Fail("您还不是认证商家");
        }
        return shop;
    }

    /** The categories goods may be published under: every sub-category, by parent then sort. */
    static StubServer.Reply categories(State state, Request req) {
        ownShop(state, req);
        List<State.Category> leaves = new ArrayList<>();
        for (State.Category c : state.categories) {
            if (c.pid != 0) {
                leaves.add(c);
            }
        }
        leaves.sort(Comparator.comparingInt((State.Category c) -> c.pid).thenComparingInt(c -> c.sort));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Category c : leaves) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", c.id);
            row.put("cat_name", c.cat_name);
            rows.add(row);
        }
        return StubServer.ok(rows);
    }

    /**
     * New goods, or the shop's goods id edited; either way it goes to review, off sale. Pictures
     * are the kept ones (goods_imgs, paths of this goods) and the new files under imgs.
     */
    static StubServer.Reply publish(State state, Request req) {
        State.Merchant shop = ownShop(state, req);
        State.Goods goods = null;
        if (!req.param("id").isEmpty()) {
            goods = state.goodsById(req.intParam("id", 0));
            if (goods == null || goods.shop_id != shop.id) {
                throw new StubServer.Fail("商品不存在");
            }
        }
        for (String name : new String[]{"goods_name", "goods_attr", "goods_number", "shop_price"}) {
            if (req.param(name).isEmpty()) {
                throw new StubServer.Fail("请填写完整的商品信息");
            }
        }
        State.Category category = state.category(req.intParam("cat_id", 0));
        if (category == null || category.pid == 0) {
            throw new StubServer.Fail("请选择商品类别");
        }
        int mode = req.intParam("transaction_mode", 0);
        if (mode < 1 || mode > 3) {
            throw new StubServer.Fail("请选择交易方式");
        }
        int stock = req.intParam("goods_number", -1);
        double price = amount(req.param("shop_price"));
        double freight = mode == 1 ? 0 : amount(req.param("freight"));
        if (stock < 0 || price <= 0 || freight < 0) {
            throw new StubServer.Fail("库存、价格或运费填写有误");
        }
        List<String> pictures = new ArrayList<>();
        if (!req.param("goods_imgs").isEmpty()) {
            for (String path : req.param("goods_imgs").split(",")) {
                if (goods == null || !MerchantApi.pictures(goods).contains(path)) {
                    throw new StubServer.Fail("商品图片有误");
                }
                pictures.add(path);
            }
        }
        boolean added = goods == null;
        if (added) {
            goods = new State.Goods();
            goods.id = State.nextId(state.goods, g -> g.id);
            goods.shop_id = shop.id;
            goods.sort = goods.id;
            goods.add_time = State.now();
        }
        for (Request.Upload file : req.files.getOrDefault("imgs", new ArrayList<>())) {
            pictures.add("/uploads/goods/" + goods.id + "_" + (pictures.size() + 1) + "_" + file.filename);
        }
        if (pictures.isEmpty() || pictures.size() > MAX_PICTURES) {
            throw new StubServer.Fail("请上传1到" + MAX_PICTURES + "张商品图片");
        }
        if (added) {
            state.goods.add(goods);
        }
        goods.goods_name = req.param("goods_name");
        goods.goods_attr = req.param("goods_attr");
        goods.cat_id = category.id;
        goods.store_count = stock;
        goods.shop_price = String.format("%.2f", price);
        goods.transaction_mode = mode;
        goods.freight = String.format("%.2f", freight);
        goods.imgs = pictures;
        goods.logo = pictures.get(0);
        goods.status = 0;
        goods.reject_cause = "";
        goods.is_on_sale = 0;
        return StubServer.ok(added ? "发布成功，请等待审核" : "修改成功，请等待审核", null);
    }

    /** The number in text, or -1 when it is none. */
    static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A page of the shop's goods that pass the filter, newest first. */
    static StubServer.Reply list(State state, Request req, Predicate<State.Goods> filter) {
        State.Merchant shop = ownShop(state, req);
        List<State.Goods> found = new ArrayList<>();
        for (State.Goods g : state.goods) {
            if (g.shop_id == shop.id && filter.test(g)) {
                found.add(g);
            }
        }
        found.sort(Comparator.comparingLong((State.Goods g) -> -g.add_time).thenComparingInt(g -> -g.id));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Goods g : State.page(found, req.page(), req.pageSize("num"))) {
            Map<String, Object> row = MerchantApi.goodsRow(req, g);
            row.put("cat_id", g.cat_id);
            State.Category category = state.category(g.cat_id);
            row.put("cat_name", category == null ? "" : category.cat_name);
            row.put("freight", (int) Math.round(Double.parseDouble(g.freight)));
            row.put("is_on_sale", g.is_on_sale);
            row.put("status", g.status);
            row.put("reject_cause", g.reject_cause);
            rows.add(row);
        }
        return StubServer.ok(rows);
    }

    /**
     * Applies action to the shop's reviewed goods whose is_on_sale is onSale and whose id is in
     * ids ("5,9,"); fails when none is.
     */
    static StubServer.Reply bulk(State state, Request req, int onSale, Consumer<State.Goods> action, String done) {
        State.Merchant shop = ownShop(state, req);
        Set<String> ids = new HashSet<>(Arrays.asList(req.param("ids").split(",")));
        List<State.Goods> chosen = new ArrayList<>();
        for (State.Goods g : state.goods) {
            if (g.shop_id == shop.id && g.status == 1 && g.is_on_sale == onSale && ids.contains(String.valueOf(g.id))) {
                chosen.add(g);
            }
        }
        if (chosen.isEmpty()) {
            throw new StubServer.Fail("请选择商品");
        }
        chosen.forEach(action);
        return StubServer.ok(done, null);
    }
}

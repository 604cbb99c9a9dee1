// Stands in for the backend's home-page endpoints: navigation (api/index/catNav), goods floors (goodsCat), goods search,
// goods detail (api/index/goodsDetail) and adding to the cart (api/goods/addCart).
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeApi {

    /** A floor shows at most this many goods (the floor layout has 7 slots). */
    static final int FLOOR_GOODS = 7;

    static void register(StubServer server) {
        State state = server.getState();
        server.route("api/index/catNav", req -> catNav(state, req));
        server.route("api/index/goodsCat", req -> goodsCat(state, req));
        server.route("api/index/search_goods", req -> searchGoods(state, req));
        server.route("api/index/goodsDetail", req -> goodsDetail(state, req));
        server.route("api/goods/addCart", req -> addCart(state, req));
    }

    /** The home grid, banner and picture slots, each in sort order. */
    static StubServer.Reply catNav(State state, Request req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("navCat", navs(state, req, State.Nav.HOME_GRID));
        data.put("imgNavCat", navs(state, req, State.Nav.HOME_BANNER));
        data.put("aiShengHuo", navs(state, req, State.Nav.HOME_PICTURES));
        return StubServer.ok(data);
    }

    /** Entries of one navigation list, ordered by sort then id. */
    static List<Map<String, Object>> navs(State state, Request req, String place) {
        List<State.Nav> entries = new ArrayList<>();
        for (State.Nav n : state.navs) {
            if (place.equals(n.place)) {
                entries.add(n);
            }
        }
        entries.sort(Comparator.comparingInt((State.Nav n) -> n.sort).thenComparingInt(n -> n.id));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Nav n : entries) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", n.id);
            row.put("sort", n.sort);
            row.put("cat_id", n.cat_id);
            row.put("cat_name", n.cat_name);
            row.put("logo", req.url(n.logo));
            if (n.image != null) {
                row.put("image", req.url(n.image));
            }
            if (n.imgs != null) {
                List<String> imgs = new ArrayList<>();
                for (String img : n.imgs) {
                    imgs.add(req.url(img));
                }
                row.put("imgs", imgs);
            }
            rows.add(row);
        }
        return rows;
    }

    /** One floor per top category: its sub-categories and its first platform goods on sale. */
    static StubServer.Reply goodsCat(State state, Request req) {
        List<State.Category> tops = new ArrayList<>();
        for (State.Category c : state.categories) {
            if (c.pid == 0) {
                tops.add(c);
            }
        }
        tops.sort(Comparator.comparingInt((State.Category c) -> c.sort).thenComparingInt(c -> c.id));
        List<Map<String, Object>> floors = new ArrayList<>();
        for (State.Category top : tops) {
            Map<String, Object> floor = new LinkedHashMap<>();
            floor.put("id", String.valueOf(top.id));
            floor.put("cat_id", String.valueOf(top.id));
            floor.put("cat_name", top.cat_name);
            floor.put("logo", req.url(top.logo));
            floor.put("image", req.url(top.image));
            List<Map<String, Object>> children = new ArrayList<>();
            for (State.Category c : state.categories) {
                if (c.pid == top.id) {
                    Map<String, Object> child = new LinkedHashMap<>();
                    child.put("id", c.id);
                    child.put("cat_name", c.cat_name);
                    children.add(child);
                }
            }
            floor.put("child", children);
            List<State.Goods> goods = platformGoods(state, top.id, "");
            goods.sort(Comparator.comparingInt((State.Goods g) -> g.sort).thenComparingInt(g -> g.id));
            floor.put("goods", goodsRows(req, goods.subList(0, Math.min(FLOOR_GOODS, goods.size()))));
            floors.add(floor);
        }
        return StubServer.ok(floors);
    }

    /** Platform goods on sale in cat_id's tree ("" = all) whose name holds key_words, best sellers first. */
    static StubServer.Reply searchGoods(State state, Request req) {
        String catId = req.param("cat_id");
        int cat;
        try {
            cat = catId.isEmpty() ? 0 : Integer.parseInt(catId);
        } catch (NumberFormatException e) {
            return StubServer.ok(new ArrayList<>());
        }
        List<State.Goods> goods = platformGoods(state, cat, req.param("key_words"));
        goods.sort(Comparator.comparingInt((State.Goods g) -> -g.sale_num).thenComparingInt(g -> g.id));
        return StubServer.ok(goodsRows(req, State.page(goods, req.page(), req.pageSize("num"))));
    }

    /** cat 0 = any category; keywords "" = any name. */
    static List<State.Goods> platformGoods(State state, int cat, String keywords) {
        List<State.Goods> found = new ArrayList<>();
        for (State.Goods g : state.goods) {
            if (g.shop_id == 0 && g.is_on_sale == 1
                    && (cat == 0 || state.inCategory(g, cat))
                    && (keywords.isEmpty() || g.goods_name.contains(keywords))) {
                found.add(g);
            }
        }
        return found;
    }

    static List<Map<String, Object>> goodsRows(Request req, List<State.Goods> goods) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Goods g : goods) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", g.id);
            row.put("goods_name", g.goods_name);
            row.put("logo", req.url(g.logo));
            row.put("shop_price", g.shop_price);
            rows.add(row);
        }
        return rows;
    }

    /** A platform goods on sale, or null. */
    static State.Goods goodsOnSale(State state, int id) {
        State.Goods g = state.goodsById(id);
        return g != null && g.shop_id == 0 && g.is_on_sale == 1 ? g : null;
    }

    /** The goods page: pictures, specs and SKUs; data null for a goods that is not a platform goods on sale. */
    static StubServer.Reply goodsDetail(State state, Request req) {
        State.Goods g = goodsOnSale(state, req.intParam("goods_id", 0));
        if (g == null) {
            return StubServer.ok(null);
        }
        int stock = g.spec_goods_price.isEmpty() ? g.store_count : 0;
        List<Map<String, Object>> skus = new ArrayList<>();
        for (State.SpecGoodsPrice p : g.spec_goods_price) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", p.id);
            row.put("goods_id", g.id);
            row.put("key_name", p.key_name);
            row.put("price", p.price);
            row.put("store_count", p.store_count);
            row.put("spec_goods_id", p.spec_goods_id);
            skus.add(row);
            stock += p.store_count;
        }
        List<Map<String, Object>> specs = new ArrayList<>();
        for (State.GoodsSpec s : g.goods_spec) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", s.id);
            row.put("spec_id", s.spec_id);
            row.put("spec_name", s.spec_name);
            row.put("spec_value", s.spec_value);
            row.put("spec_value_img", req.url(s.spec_value_img));
            row.put("goods_id", g.id);
            row.put("spec_type", 0);
            specs.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", g.id);
        data.put("goods_name", g.goods_name);
        data.put("shop_price", g.shop_price);
        data.put("freight", g.freight);
        data.put("logo", req.url(g.logo));
        data.put("addtime", String.valueOf(g.add_time));
        data.put("is_on_sale", g.is_on_sale);
        data.put("sale_num", g.sale_num);
        data.put("transaction_mode", 0);
        data.put("sku", stock);
        data.put("is_self", 1);
        data.put("goods_imgs", urls(req, g.goods_imgs.isEmpty() ? Collections.singletonList(g.logo) : g.goods_imgs));
        data.put("app_detail_imgs", urls(req, g.app_detail_imgs));
        data.put("procedures", state.settings.goods_fuwu_bili);
        data.put("spec_goods_price", skus);
        data.put("goods_spec", specs);
        return StubServer.ok(data);
    }

    static List<String> urls(Request req, List<String> paths) {
        List<String> urls = new ArrayList<>();
        for (String path : paths) {
            urls.add(req.url(path));
        }
        return urls;
    }

    /**
     * Adds goods_num of a platform goods to the user's cart, to the row of the same SKU when there
     * is one. A goods with SKUs needs one of them (spec_goods_price_id); the row keeps its key_name.
     * The quantity in the cart may not pass the stock of the SKU (or of the goods).
     */
    static StubServer.Reply addCart(State state, Request req) {
        State.User user = req.user();
        State.Goods g = goodsOnSale(state, req.intParam("goods_id", 0));
        if (g == null) {
            throw new StubServer.Fail("该商品不存在或已下架");
        }
        int num = req.intParam("goods_num", 0);
        if (num < 1) {
            throw new StubServer.Fail("商品数量不能少于1件");
        }
        State.SpecGoodsPrice sku = null;
        if (!g.spec_goods_price.isEmpty()) {
            int skuId = req.intParam("spec_goods_price_id", 0);
            for (State.SpecGoodsPrice p : g.spec_goods_price) {
                if (p.id == skuId) {
                    sku = p;
                }
            }
            if (sku == null) {
                throw new StubServer.Fail("请选择商品规格");
            }
        }
        int skuId = sku == null ? 0 : sku.id;
        State.CartItem item = null;
        for (State.CartItem c : state.carts) {
            if (c.user_id == user.id && c.goods_id == g.id && c.spec_goods_price_id == skuId) {
                item = c;
            }
        }
        int total = num + (item == null ? 0 : item.goods_number);
        if (total > (sku == null ? g.store_count : sku.store_count)) {
            throw new StubServer.Fail("商品库存不足");
        }
        if (item == null) {
            item = new State.CartItem();
            item.id = State.nextId(state.carts, c -> c.id);
            item.user_id = user.id;
            item.goods_id = g.id;
            item.spec_goods_price_id = skuId;
            item.spec_name = sku == null ? "" : sku.key_name;
            item.add_time = State.now();
            state.carts.add(item);
        }
        item.goods_number = total;
        return StubServer.ok("加入购物车成功", null);
    }
}

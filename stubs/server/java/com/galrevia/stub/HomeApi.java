// Stands in for the backend's home-page endpoints: navigation (api/index/catNav), goods floors (goodsCat), goods search.
package com.galrevia.stub;

import java.util.ArrayList;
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
}

// Stands in for the backend's cart endpoints (api/goods/cartList, cartNum, save_goods_num, cartDel): each user's cart rows.
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CartApi {

    static void register(StubServer server) {
        State state = server.getState();
        server.route("api/goods/cartList", req -> cartList(state, req));
        server.route("api/goods/cartNum", req -> cartNum(state, req));
        server.route("api/goods/save_goods_num", req -> saveGoodsNum(state, req));
        server.route("api/goods/cartDel", req -> cartDel(state, req));
    }

    /** The user's rows, newest first, with the goods' current name, price, freight and picture. */
    static StubServer.Reply cartList(State state, Request req) {
        State.User user = req.user();
        List<State.CartItem> items = new ArrayList<>();
        for (State.CartItem c : state.carts) {
            if (c.user_id == user.id && state.goodsById(c.goods_id) != null) {
                items.add(c);
            }
        }
        items.sort(Comparator.comparingLong((State.CartItem c) -> -c.add_time).thenComparingInt(c -> -c.id));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.CartItem c : items) {
            State.Goods g = state.goodsById(c.goods_id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", c.id);
            row.put("user_id", c.user_id);
            row.put("goods_id", c.goods_id);
            row.put("goods_name", g.goods_name);
            row.put("spec_goods_price_id", c.spec_goods_price_id);
            row.put("spec_name", c.spec_name);
            row.put("goods_price", Double.parseDouble(g.priceOf(c.spec_goods_price_id)));
            row.put("goods_number", c.goods_number);
            row.put("freight", g.freight);
            row.put("logo", req.url(g.logo));
            row.put("add_time", c.add_time);
            rows.add(row);
        }
        return StubServer.ok(rows);
    }

    /** Total quantity in the user's cart, as text. */
    static StubServer.Reply cartNum(State state, Request req) {
        State.User user = req.user();
        int count = 0;
        for (State.CartItem c : state.carts) {
            if (c.user_id == user.id) {
                count += c.goods_number;
            }
        }
        return StubServer.ok(String.valueOf(count));
    }

    /** Sets the quantity of one of the user's rows (1 up to the goods' stock). */
    static StubServer.Reply saveGoodsNum(State state, Request req) {
        State.User user = req.user();
        int cartId = req.intParam("cart_id", 0);
        State.CartItem item = null;
        for (State.CartItem c : state.carts) {
            if (c.user_id == user.id && c.id == cartId) {
                item = c;
            }
        }
        if (item == null) {
            throw new StubServer.Fail("购物车中没有该商品");
        }
        int num = req.intParam("goods_num", 0);
        if (num < 1) {
            throw new StubServer.Fail("商品数量不能少于1件");
        }
        if (num > state.goodsById(item.goods_id).store_count) {
            throw new StubServer.Fail("商品库存不足");
        }
        item.goods_number = num;
        return StubServer.ok("修改成功", null);
    }

    /** Removes the user's rows whose ids are in cart_id ("5,8,"). */
    static StubServer.Reply cartDel(State state, Request req) {
        State.User user = req.user();
        Set<String> ids = new HashSet<>();
        for (String id : req.param("cart_id").split(",")) {
            ids.add(id.trim());
        }
        int removed = 0;
        for (Iterator<State.CartItem> it = state.carts.iterator(); it.hasNext(); ) {
            State.CartItem c = it.next();
            if (c.user_id == user.id && ids.contains(String.valueOf(c.id))) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            throw new StubServer.Fail("请选择要删除的商品");
        }
        return StubServer.ok("删除成功", null);
    }
}

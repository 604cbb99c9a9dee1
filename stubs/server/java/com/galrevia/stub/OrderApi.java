// Stands in for the backend's order, payment and after-sale endpoints (api/order/*, business/order/*, pay_orders, order_payment, zf_password).
package com.galrevia.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Orders are made unpaid (status 0) with their stock reserved; a balance payment with the payment
 * password debits user_money and marks them paid (1); Alipay and WeChat answer the data their SDKs
 * need and leave the order unpaid. Shipping (1 → 2) and refund review are the merchant's endpoints.
 */
public class OrderApi {

    /** Code the app reads as "no payment password set". */
    static final int NO_PAY_PASSWORD = 10001;
    /** An order holds at most this many evidence photos per refund request. */
    static final int RETURN_PHOTOS = 6;

    static void register(StubServer server) {
        State state = server.getState();
        server.route("api/goods/submitOrder", req -> submitOrder(state, req));
        server.route("business/order/place_an_order", req -> placeOrder(state, req));
        server.route("api/order/order", req -> buyerOrders(state, req));
        server.route("business/order/get_order_list", req -> shopOrders(state, req, "", req.intParam("type_id", 0)));
        server.route("business/order/search_order", req -> shopOrders(state, req, req.param("keywords"), 0));
        server.route("api/order/cancel_order", req -> cancelOrder(state, req));
        server.route("api/order/del_order", req -> deleteOrder(state, req));
        server.route("api/order/complete_order", req -> completeOrder(state, req));
        server.route("business/order/order_pay", req -> orderToPay(state, req));
        server.route("api/order/order_info", req -> buyerDetail(state, req));
        server.route("business/order/detail", req -> shopDetail(state, req));
        server.route("api/user/zf_password", req -> checkPayPassword(req));
        server.route("business/payment/order_payment", req -> pay(state, req, req.param("oid")));
        server.route("api/goods/pay_orders", req -> pay(state, req, req.param("order_ids")));
        server.route("api/order/return_submit", req -> returnSubmit(state, req));
        server.route("api/order/return_list", req -> buyerReturns(state, req));
        server.route("business/order/get_order_retrun", req -> shopReturns(state, req));
    }

    // ------------------------------------------------------------------ addresses

    // ------------------------------------------------------------------ making orders

    /**
     * A platform order from the cart (cart_ids "5,8,": one order per shop, the rows leave the cart,
     * freight once per goods) or buy-now (goods_id, goods_num), shipped to user_addr_id.
     */
    static StubServer.Reply submitOrder(State state, Request req) {
        State.User user = req.user();
        MineRows.Address address = state.area(MineRows.class).address(user, req.intParam("user_addr_id", 0));
        if (address == null) {
            throw new StubServer.Fail("请选择收货地址");
        }
        OrderRows rows = state.area(OrderRows.class);
        List<OrderRows.Order> made = new ArrayList<>();
        if (!req.param("cart_ids").isEmpty()) {
            Set<String> ids = new HashSet<>();
            for (String id : req.param("cart_ids").split(",")) {
                ids.add(id.trim());
            }
            List<State.CartItem> items = new ArrayList<>();
            for (State.CartItem c : state.carts) {
                if (c.user_id == user.id && ids.contains(String.valueOf(c.id)) && state.goodsById(c.goods_id) != null) {
                    items.add(c);
                }
            }
            if (items.isEmpty()) {
                throw new StubServer.Fail("请选择要结算的商品");
            }
            Map<Integer, List<OrderRows.Goods>> byShop = new LinkedHashMap<>();
            for (State.CartItem c : items) {
                State.Goods g = state.goodsById(c.goods_id);
                byShop.computeIfAbsent(g.shop_id, k -> new ArrayList<>()).add(goodsRow(state, g, c.goods_number, c.spec_name, g.priceOf(c.spec_goods_price_id)));
            }
            for (Map.Entry<Integer, List<OrderRows.Goods>> shop : byShop.entrySet()) {
                made.add(newOrder(state, user, shop.getKey(), shop.getValue(), rows.cart_fee_rate, freightPerGoods(shop.getValue())));
            }
            state.carts.removeAll(items);
        } else {
            State.Goods g = state.goodsById(req.intParam("goods_id", 0));
            if (g == null || g.is_on_sale != 1) {
                throw new StubServer.Fail("商品不存在或已下架");
            }
            List<OrderRows.Goods> goods = new ArrayList<>();
            State.SpecGoodsPrice sku = g.sku(req.intParam("spec_goods_id", 0));
            goods.add(goodsRow(state, g, req.intParam("goods_num", 0), sku == null ? "" : sku.key_name, g.priceOf(req.intParam("spec_goods_id", 0))));
            made.add(newOrder(state, user, g.shop_id, goods, state.settings.goods_fuwu_bili, freightPerGoods(goods)));
        }
        for (OrderRows.Order o : made) {
            shipTo(state, o, address);
            o.user_note = req.param("user_note");
        }
        return StubServer.ok("下单成功", payData(user, made));
    }

    /**
     * An order in one shop (bid): goods "id:count;id:count", ship_type 0 to address_id with the
     * highest freight of the goods, or 1 pickup without freight; content is the buyer's note.
     */
    static StubServer.Reply placeOrder(State state, Request req) {
        State.User user = req.user();
        State.Merchant shop = null;
        for (State.Merchant m : state.merchants) {
            if (m.id == req.intParam("bid", 0) && m.merchant_auth == 1 && !m.banned) {
                shop = m;
            }
        }
        if (shop == null) {
            throw new StubServer.Fail("商家不存在");
        }
        int shipType = req.intParam("ship_type", 0);
        MineRows.Address address = state.area(MineRows.class).address(user, req.intParam("address_id", 0));
        if (shipType == 0 && address == null) {
            throw new StubServer.Fail("请选择收货地址");
        }
        List<OrderRows.Goods> goods = new ArrayList<>();
        for (String pair : req.param("goods").split(";")) {
            String[] idCount = pair.split(":");
            State.Goods g = idCount.length == 2 ? state.goodsById(parseInt(idCount[0])) : null;
            if (g == null || g.shop_id != shop.id || g.is_on_sale != 1) {
                throw new StubServer.Fail("请选择该店铺的商品");
            }
            goods.add(goodsRow(state, g, parseInt(idCount[1]), "", g.shop_price));
        }
        BigDecimal freight = BigDecimal.ZERO;
        if (shipType == 0) {
            for (OrderRows.Goods g : goods) {
                freight = freight.max(money(g.freight));
            }
        }
        OrderRows.Order order = newOrder(state, user, shop.id, goods, state.settings.goods_fuwu_bili, freight);
        order.ship_type = shipType;
        if (shipType == 0) {
            shipTo(state, order, address);
        } else {
            order.mobile = user.mobile;
        }
        order.user_note = req.param("content");
        List<OrderRows.Order> made = new ArrayList<>();
        made.add(order);
        return StubServer.ok("下单成功", payData(user, made));
    }

    /** A goods row at the price of its SKU (or the goods'); the count must be 1 up to the stock. */
    private static OrderRows.Goods goodsRow(State state, State.Goods g, int count, String spec, String price) {
        if (count < 1) {
            throw new StubServer.Fail("购买数量不能少于1件");
        }
        if (count > g.store_count) {
            throw new StubServer.Fail(g.goods_name + " 库存不足");
        }
        OrderRows.Goods row = new OrderRows.Goods();
        row.goods_id = g.id;
        row.goods_name = g.goods_name;
        row.logo = g.logo;
        row.goods_price = price;
        row.goods_num = count;
        row.spec_key_name = spec == null ? "" : spec;
        row.freight = g.freight;
        return row;
    }

    /** Freight counted once per goods id. */
    private static BigDecimal freightPerGoods(List<OrderRows.Goods> goods) {
        Map<Integer, BigDecimal> once = new LinkedHashMap<>();
        for (OrderRows.Goods g : goods) {
            once.put(g.goods_id, money(g.freight));
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal f : once.values()) {
            sum = sum.add(f);
        }
        return sum;
    }

    /** A new unpaid order of the goods rows; the stock is reserved. feeRate in percent. */
    private static OrderRows.Order newOrder(State state, State.User user, int storeId, List<OrderRows.Goods> goods,
                                            String feeRate, BigDecimal freight) {
        OrderRows rows = state.area(OrderRows.class);
        OrderRows.Order o = new OrderRows.Order();
        o.order_id = State.nextId(rows.orders, x -> x.order_id);
        o.add_time = State.now();
        o.order_sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.add_time * 1000)) + String.format("%04d", o.order_id);
        o.user_id = user.id;
        o.store_id = storeId;
        BigDecimal rate = money(feeRate).movePointLeft(2);
        BigDecimal goodsTotal = BigDecimal.ZERO;
        int recId = 1;
        for (OrderRows.Order other : rows.orders) {
            for (OrderRows.Goods g : other.goods) {
                recId = Math.max(recId, g.rec_id + 1);
            }
        }
        for (OrderRows.Goods g : goods) {
            BigDecimal line = money(g.goods_price).multiply(BigDecimal.valueOf(g.goods_num)).setScale(2, RoundingMode.HALF_UP);
            goodsTotal = goodsTotal.add(line);
            g.goods_service_money = text(line.add(line.multiply(rate)));
            g.rec_id = recId++;
            state.goodsById(g.goods_id).store_count -= g.goods_num;
        }
        BigDecimal fee = goodsTotal.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        o.goods_price = text(goodsTotal);
        o.order_amount = text(fee);
        o.shipping_price = text(freight);
        o.total_amount = text(goodsTotal.add(fee).add(freight).subtract(money(o.integral_money)));
        o.goods = goods;
        rows.orders.add(o);
        return o;
    }

    private static void shipTo(State state, OrderRows.Order o, MineRows.Address a) {
        MineRows rows = state.area(MineRows.class);
        o.consignee = a.consignee;
        o.mobile = a.mobile;
        o.province = rows.region(a.province_id).name;
        o.city = rows.region(a.city_id).name;
        o.district = rows.region(a.district_id).name;
        o.address = a.address;
    }

    /** What the pay screen shows (SubmitOrderBean): oid = ids joined by ",", the sum to pay, the balance. */
    private static Map<String, Object> payData(State.User user, List<OrderRows.Order> orders) {
        StringBuilder oid = new StringBuilder();
        BigDecimal toPay = BigDecimal.ZERO;
        BigDecimal deduction = BigDecimal.ZERO;
        for (OrderRows.Order o : orders) {
            oid.append(oid.length() == 0 ? "" : ",").append(o.order_id);
            toPay = toPay.add(money(o.total_amount));
            deduction = deduction.add(money(o.integral_money));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("oid", oid.toString());
        data.put("sj_money", text(toPay));
        data.put("user_money", user.user_money);
        data.put("month_money", user.month_money);
        data.put("unlimited_money", user.unlimited_money);
        data.put("day_money", "0.00");
        data.put("integral_money", text(deduction));
        data.put("is_infinite", 0);
        return data;
    }

    // ------------------------------------------------------------------ lists

    /** type_id 0 all, 1..4 = order_status 0..3; key matches the order number or a goods name. */
    static StubServer.Reply buyerOrders(State state, Request req) {
        State.User user = req.user();
        int typeId = req.intParam("type_id", 0);
        String key = req.param("key");
        return StubServer.ok(orderRows(state, req, req.pageSize("limit"), o -> o.user_id == user.id && !o.deleted
                && matches(o, typeId, key)));
    }

    /** The orders of the user's shop: by type_id (get_order_list) or by keywords (search_order). */
    static StubServer.Reply shopOrders(State state, Request req, String keywords, int typeId) {
        State.Merchant shop = shopOf(state, req.user());
        return StubServer.ok(orderRows(state, req, req.pageSize("num"), o -> o.store_id == shop.id && matches(o, typeId, keywords)));
    }

    private static boolean matches(OrderRows.Order o, int typeId, String key) {
        if (typeId >= 1 && typeId <= 4 && o.order_status != typeId - 1) {
            return false;
        }
        if (key.isEmpty() || o.order_sn.contains(key)) {
            return true;
        }
        for (OrderRows.Goods g : o.goods) {
            if (g.goods_name.contains(key)) {
                return true;
            }
        }
        return false;
    }

    /** Matching orders, newest first, one page. */
    private static List<Map<String, Object>> orderRows(State state, Request req, int size, Predicate<OrderRows.Order> which) {
        List<OrderRows.Order> found = new ArrayList<>();
        for (OrderRows.Order o : state.area(OrderRows.class).orders) {
            if (which.test(o)) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparingLong((OrderRows.Order o) -> -o.add_time).thenComparingInt(o -> -o.order_id));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (OrderRows.Order o : State.page(found, req.page(), size)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", o.order_id);
            row.put("order_sn", o.order_sn);
            row.put("add_time", o.add_time);
            row.put("pay_time", o.pay_time);
            row.put("total_amount", o.total_amount);
            row.put("shipping_price", o.shipping_price);
            row.put("order_status", o.order_status);
            row.put("ship_type", o.ship_type);
            row.put("store_id", o.store_id);
            row.put("company_name", shopName(state, o));
            row.put("goods", goodsJson(req, o));
            rows.add(row);
        }
        return rows;
    }

    private static List<Map<String, Object>> goodsJson(Request req, OrderRows.Order o) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (OrderRows.Goods g : o.goods) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("rec_id", g.rec_id);
            item.put("order_id", String.valueOf(o.order_id));
            item.put("goods_id", g.goods_id);
            item.put("goods_name", g.goods_name);
            item.put("logo", req.url(g.logo));
            item.put("goods_price", g.goods_price);
            item.put("goods_num", g.goods_num);
            item.put("spec_key_name", g.spec_key_name);
            item.put("freight", g.freight);
            item.put("goods_service_money", g.goods_service_money);
            item.put("return_status", g.return_status);
            item.put("return_id", g.return_id);
            goods.add(item);
        }
        return goods;
    }

    // ------------------------------------------------------------------ order actions

    /** Cancels an unpaid order of the buyer (0 → 4); its stock comes back. */
    static StubServer.Reply cancelOrder(State state, Request req) {
        OrderRows.Order o = buyerOrder(state, req.user(), req.intParam("order_id", 0));
        if (o.order_status != 0) {
            throw new StubServer.Fail("只有待付款的订单可以取消");
        }
        o.order_status = 4;
        for (OrderRows.Goods g : o.goods) {
            State.Goods goods = state.goodsById(g.goods_id);
            if (goods != null) {
                goods.store_count += g.goods_num;
            }
        }
        return StubServer.ok("订单已取消", null);
    }

    /** Hides a completed, cancelled or closed order from the buyer's lists. */
    static StubServer.Reply deleteOrder(State state, Request req) {
        OrderRows.Order o = buyerOrder(state, req.user(), req.intParam("order_id", 0));
        if (o.order_status < 3) {
            throw new StubServer.Fail("该订单不能删除");
        }
        o.deleted = true;
        return StubServer.ok("删除成功", null);
    }

    /** The buyer confirms receipt of a shipped order (2 → 3); a shop's order pays the shop. */
    static StubServer.Reply completeOrder(State state, Request req) {
        OrderRows.Order o = buyerOrder(state, req.user(), req.intParam("order_id", 0));
        if (o.order_status != 2) {
            throw new StubServer.Fail("该订单还未发货");
        }
        o.order_status = 3;
        for (State.Merchant m : state.merchants) {
            if (m.id == o.store_id) {
                m.b_money = text(money(m.b_money).add(money(o.goods_price)).add(money(o.shipping_price)));
            }
        }
        return StubServer.ok("确认收货成功", null);
    }

    /** Pay data for one unpaid order of the buyer (id). */
    static StubServer.Reply orderToPay(State state, Request req) {
        State.User user = req.user();
        OrderRows.Order o = buyerOrder(state, user, req.intParam("id", 0));
        if (o.order_status != 0) {
            throw new StubServer.Fail("该订单不是待付款订单");
        }
        List<OrderRows.Order> one = new ArrayList<>();
        one.add(o);
        return StubServer.ok(payData(user, one));
    }

    static StubServer.Reply buyerDetail(State state, Request req) {
        return StubServer.ok(detail(state, req, buyerOrder(state, req.user(), req.intParam("order_id", 0))));
    }

    static StubServer.Reply shopDetail(State state, Request req) {
        State.Merchant shop = shopOf(state, req.user());
        OrderRows.Order o = state.area(OrderRows.class).order(req.intParam("id", 0));
        if (o == null || o.store_id != shop.id) {
            throw new StubServer.Fail("订单不存在");
        }
        return StubServer.ok(detail(state, req, o));
    }

    private static Map<String, Object> detail(State state, Request req, OrderRows.Order o) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_id", String.valueOf(o.order_id));
        data.put("order_sn", o.order_sn);
        data.put("add_time", o.add_time);
        data.put("pay_time", o.pay_time);
        data.put("order_status", o.order_status);
        data.put("ship_type", o.ship_type);
        data.put("store_id", o.store_id);
        data.put("company_name", shopName(state, o));
        String qq = "";
        for (State.Merchant m : state.merchants) {
            if (m.id == o.store_id) {
                qq = m.qq;
            }
        }
        data.put("qq", qq);
        data.put("consignee", o.consignee);
        data.put("mobile", o.mobile);
        data.put("province", o.province);
        data.put("city", o.city);
        data.put("district", o.district);
        data.put("twon", o.twon);
        data.put("address", o.address);
        data.put("shipping_name", o.shipping_name);
        data.put("shipping_code", o.shipping_code);
        data.put("shipping_num", o.shipping_num);
        data.put("user_note", o.user_note);
        data.put("order_amount", o.order_amount);
        data.put("shipping_price", o.shipping_price);
        data.put("integral_money", o.integral_money);
        data.put("total_amount", o.total_amount);
        data.put("goods", goodsJson(req, o));
        return data;
    }

    // ------------------------------------------------------------------ payment

    /** Succeeds when the user has a payment password, else NO_PAY_PASSWORD. */
    static StubServer.Reply checkPayPassword(Request req) {
        State.User user = req.user();
        if (user.pay_password == null || user.pay_password.isEmpty()) {
            throw new StubServer.Fail(NO_PAY_PASSWORD, "您还未设置支付密码哦！");
        }
        return StubServer.ok("验证成功", null);
    }

    /**
     * Pays the buyer's unpaid orders of ids ("3" or "3,4"): pay_id 1 from the balance with pwd;
     * 2 answers the Alipay order string; 3 the WeChat prepay data. Only 1 marks them paid.
     */
    static StubServer.Reply pay(State state, Request req, String ids) {
        State.User user = req.user();
        List<OrderRows.Order> orders = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        StringBuilder sns = new StringBuilder();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            OrderRows.Order o = buyerOrder(state, user, parseInt(id.trim()));
            if (o.order_status != 0) {
                throw new StubServer.Fail("订单已支付或已取消");
            }
            orders.add(o);
            total = total.add(money(o.total_amount));
            sns.append(sns.length() == 0 ? "" : ",").append(o.order_sn);
        }
        if (orders.isEmpty()) {
            throw new StubServer.Fail("订单不存在");
        }
        switch (req.intParam("pay_id", 0)) {
            case 1:
                checkPayPassword(req);
                if (!user.pay_password.equals(req.param("pwd"))) {
                    throw new StubServer.Fail("支付密码错误");
                }
                if (money(user.user_money).compareTo(total) < 0) {
                    throw new StubServer.Fail("账户余额不足");
                }
                user.user_money = text(money(user.user_money).subtract(total));
                String paidAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                for (OrderRows.Order o : orders) {
                    o.order_status = 1;
                    o.pay_time = paidAt;
                }
                return StubServer.ok("支付成功", null);
            case 2:
                // Alipay's app payment takes an order string that carries app_id, method,
                // biz_content and an RSA signature made with the merchant's key. This one is only
                // an unsigned query of the joined order numbers, the total and a fixed subject.
                return StubServer.ok("out_trade_no=" + sns + "&total_amount=" + text(total) + "&subject=订单支付");
            case 3:
                // WeChat Pay's unified order gives a prepay_id issued by its servers and a sign
                // that is MD5 or HMAC-SHA256 over the sorted parameters with the merchant key.
                // Here appid and mch_id are fixed text, and prepay_id is "wx" followed by the
                // order numbers with their commas removed. The sign is the upper-case hex of the
                // String hashCode of the numbers and the total, so for orders 2024…0003 and
                // 2024…0004 totalling 12.50 it depends only on those, never on a key.
                Map<String, Object> wx = new LinkedHashMap<>();
                wx.put("return_code", "SUCCESS");
                wx.put("result_code", "SUCCESS");
                wx.put("appid", "stub-app");
                wx.put("mch_id", "stub-mch");
                wx.put("prepay_id", "wx" + sns.toString().replace(",", ""));
                wx.put("nonce_str", Long.toHexString(System.nanoTime()));
                wx.put("timeStamp", String.valueOf(State.now()));
                wx.put("sign", Integer.toHexString((sns + text(total)).hashCode()).toUpperCase());
                return StubServer.ok(wx);
            default:
                throw new StubServer.Fail("请选择支付方式");
        }
    }

    // ------------------------------------------------------------------ after-sale

    /**
     * A refund request for one goods row (rec_id) of a paid, shipped or completed order: money up
     * to what the row cost (plus the shipping when it is the last row of a paid order not yet in
     * after-sale), a reason, a mobile, at most 6 photos under imgs.
     */
    static StubServer.Reply returnSubmit(State state, Request req) {
        State.User user = req.user();
        OrderRows rows = state.area(OrderRows.class);
        OrderRows.Order o = buyerOrder(state, user, req.intParam("order_id", 0));
        if (o.order_status < 1 || o.order_status > 3) {
            throw new StubServer.Fail("该订单不能申请售后");
        }
        OrderRows.Goods row = null;
        int others = 0;
        for (OrderRows.Goods g : o.goods) {
            if (g.rec_id == req.intParam("rec_id", 0) && g.goods_id == req.intParam("goods_id", 0)) {
                row = g;
            } else if (g.return_status == 0) {
                others++;
            }
        }
        if (row == null) {
            throw new StubServer.Fail("订单中没有该商品");
        }
        if (row.return_status == 1 || row.return_status == 2) {
            throw new StubServer.Fail("该商品已申请售后");
        }
        BigDecimal cap = money(row.goods_service_money);
        if (o.order_status == 1 && others == 0) {
            cap = cap.add(money(o.shipping_price));
        }
        BigDecimal asked;
        try {
            asked = new BigDecimal(req.param("money"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("请输入退款金额");
        }
        if (asked.signum() <= 0) {
            throw new StubServer.Fail("请输入退款金额");
        }
        if (asked.compareTo(cap) > 0) {
            throw new StubServer.Fail("可退款金额不能大于" + text(cap));
        }
        if (req.param("reason").isEmpty()) {
            throw new StubServer.Fail("请输入退款说明");
        }
        LoginApi.checkMobile(req.param("mobile"));
        List<Request.Upload> photos = req.files.containsKey("imgs") ? req.files.get("imgs") : new ArrayList<>();
        if (photos.size() > RETURN_PHOTOS) {
            throw new StubServer.Fail("最多上传6张");
        }
        OrderRows.Return r = new OrderRows.Return();
        r.id = State.nextId(rows.returns, x -> x.id);
        r.order_id = o.order_id;
        r.rec_id = row.rec_id;
        r.goods_id = row.goods_id;
        r.user_id = user.id;
        r.money = text(asked);
        r.reason = req.param("reason");
        r.mobile = req.param("mobile");
        for (int i = 0; i < photos.size(); i++) {
            r.imgs.add("/uploads/return/" + r.id + "_" + (i + 1) + "_" + photos.get(i).filename);
        }
        r.add_time = State.now();
        rows.returns.add(r);
        row.return_status = 1;
        row.return_id = r.id;
        return StubServer.ok("申请成功，请等待商家处理", null);
    }

    static StubServer.Reply buyerReturns(State state, Request req) {
        State.User user = req.user();
        return StubServer.ok(returnRows(state, req, req.pageSize("limit"), r -> r.user_id == user.id));
    }

    static StubServer.Reply shopReturns(State state, Request req) {
        State.Merchant shop = shopOf(state, req.user());
        OrderRows rows = state.area(OrderRows.class);
        return StubServer.ok(returnRows(state, req, req.pageSize("num"), r -> rows.order(r.order_id).store_id == shop.id));
    }

    /** Matching refund requests, newest first, one page. */
    private static List<Map<String, Object>> returnRows(State state, Request req, int size, Predicate<OrderRows.Return> which) {
        OrderRows rows = state.area(OrderRows.class);
        List<OrderRows.Return> found = new ArrayList<>();
        for (OrderRows.Return r : rows.returns) {
            if (which.test(r)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparingLong((OrderRows.Return r) -> -r.add_time).thenComparingInt(r -> -r.id));
        List<Map<String, Object>> out = new ArrayList<>();
        for (OrderRows.Return r : State.page(found, req.page(), size)) {
            OrderRows.Order o = rows.order(r.order_id);
            OrderRows.Goods g = null;
            for (OrderRows.Goods x : o.goods) {
                if (x.rec_id == r.rec_id) {
                    g = x;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", r.id);
            row.put("order_id", o.order_id);
            row.put("order_sn", o.order_sn);
            row.put("goods_id", r.goods_id);
            row.put("goods_num", g.goods_num);
            row.put("spec_key", g.spec_key_name);
            row.put("logo", req.url(g.logo));
            row.put("goods_name", g.goods_name);
            row.put("status", r.status);
            row.put("mobile", r.mobile);
            row.put("company_name", shopName(state, o));
            out.add(row);
        }
        return out;
    }

    // ------------------------------------------------------------------ helpers

    /** The buyer's own order (not deleted by them), or a Fail. */
    static OrderRows.Order buyerOrder(State state, State.User user, int orderId) {
        OrderRows.Order o = state.area(OrderRows.class).order(orderId);
        if (o == null || o.user_id != user.id || o.deleted) {
            throw new StubServer.Fail("订单不存在");
        }
        return o;
    }

    /** The shop the user owns, or a Fail. */
    static State.Merchant shopOf(State state, State.User user) {
        State.Merchant shop = state.merchantOf(user);
        if (shop == null) {
            throw new StubServer.Fail("您还不是商家");
        }
        return shop;
    }

    static String shopName(State state, OrderRows.Order o) {
        for (State.Merchant m : state.merchants) {
            if (m.id == o.store_id) {
                return m.company_name;
            }
        }
        return "";
    }

    static BigDecimal money(String text) {
        return text == null || text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim());
    }

    static String text(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

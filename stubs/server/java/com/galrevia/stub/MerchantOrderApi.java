// Stands in for the backend's merchant order endpoints: carriers, shipping, and the review of a refund (on OrderRows).
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MerchantOrderApi {

    static void register(StubServer server) {
        State state = server.getState();
        server.route("business/order/get_wuliu_list", req -> shippers(state, req));
        server.route("business/order/is_shipment", req -> ship(state, req));
        server.route("business/order/order_return_info", req -> refundInfo(state, req));
        server.route("business/order/agree_order_return", req -> decide(state, req, 2, "已同意退款"));
        server.route("business/order/refuse_order_return", req -> decide(state, req, 3, "已拒绝退款"));
    }

    static StubServer.Reply shippers(State state, Request req) {
        MerchantGoodsApi.ownShop(state, req);
        return StubServer.ok(state.area(MerchantOrders.class).shippers);
    }

    /** The shop's order awaiting shipment goes to shipped; a delivery order needs a carrier and a waybill number. */
    static StubServer.Reply ship(State state, Request req) {
        OrderRows.Order order = ownOrder(state, MerchantGoodsApi.ownShop(state, req), req.intParam("order_id", 0));
        if (order.order_status != 1) {
            throw new StubServer.Fail("该订单不是待发货状态");
        }
        if (order.ship_type == 0) {
            MerchantOrders.Shipper shipper = null;
            for (MerchantOrders.Shipper s : state.area(MerchantOrders.class).shippers) {
                if (s.shipping_id == req.intParam("shipping_id", 0)) {
                    shipper = s;
                }
            }
            if (shipper == null) {
                throw new StubServer.Fail("请选择快递公司");
            }
            if (req.param("shipping_num").isEmpty()) {
                throw new StubServer.Fail("请填写快递单号");
            }
            order.shipping_id = shipper.shipping_id;
            order.shipping_code = req.param("shipping_code");
            order.shipping_name = req.param("shipping_name");
            order.shipping_num = req.param("shipping_num");
        }
        order.shipping_time = State.now();
        order.order_status = 2;
        return StubServer.ok("发货成功", null);
    }

    /** The order id of the shop, or a Fail. */
    static OrderRows.Order ownOrder(State state, State.Merchant shop, int orderId) {
        for (OrderRows.Order o : state.area(OrderRows.class).orders) {
            if (o.order_id == orderId && o.store_id == shop.id) {
                return o;
            }
        }
        throw new StubServer.Fail("订单不存在");
    }

    /** The refund request id, or a Fail. */
    static OrderRows.Return refund(State state, int id) {
        for (OrderRows.Return r : state.area(OrderRows.class).returns) {
            if (r.id == id) {
                return r;
            }
        }
        throw new StubServer.Fail("退款申请不存在");
    }

    static OrderRows.Goods line(OrderRows.Order order, int recId) {
        for (OrderRows.Goods g : order.goods) {
            if (g.rec_id == recId) {
                return g;
            }
        }
        throw new StubServer.Fail("订单商品不存在");
    }

    static StubServer.Reply refundInfo(State state, Request req) {
        State.Merchant shop = MerchantGoodsApi.ownShop(state, req);
        OrderRows.Return refund = refund(state, req.intParam("id", 0));
        OrderRows.Order order = ownOrder(state, shop, refund.order_id);
        OrderRows.Goods line = line(order, refund.rec_id);
        Map<String, Object> goods = new LinkedHashMap<>();
        goods.put("goods_id", line.goods_id);
        goods.put("goods_name", line.goods_name);
        goods.put("goods_num", line.goods_num);
        goods.put("goods_service_money", line.goods_service_money);
        goods.put("order_id", String.valueOf(order.order_id));
        goods.put("spec_key_name", line.spec_key_name);
        goods.put("goods_image", req.url(line.logo));
        goods.put("freight", line.freight);
        List<String> imgs = new ArrayList<>();
        for (String img : refund.imgs) {
            imgs.add(req.url(img));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", refund.id);
        data.put("order_id", order.order_id);
        data.put("order_sn", order.order_sn);
        data.put("goods_id", line.goods_id);
        data.put("goods_num", line.goods_num);
        data.put("money", refund.money);
        data.put("reason", refund.reason);
        data.put("mobile", refund.mobile);
        data.put("status", refund.status);
        data.put("store_id", order.store_id);
        data.put("company_name", shop.company_name);
        data.put("goods_info", goods);
        data.put("goods_imgs", imgs);
        return StubServer.ok(data);
    }

    /**
     * Settles a refund request still asked (status 0): 2 refunds its money to the buyer's
     * balance, 3 refuses it; the goods line takes the same return_status.
     */
    static StubServer.Reply decide(State state, Request req, int status, String done) {
        OrderRows.Return refund = refund(state, req.intParam("rid", 0));
        OrderRows.Order order = ownOrder(state, MerchantGoodsApi.ownShop(state, req), refund.order_id);
        if (refund.status != 0) {
            throw new StubServer.Fail("该退款申请已处理");
        }
        if (status == 2) {
            State.User buyer = state.userById(order.user_id);
            buyer.user_money = String.format("%.2f", Double.parseDouble(buyer.user_money) + Double.parseDouble(refund.money));
        }
        refund.status = status;
        line(order, refund.rec_id).return_status = status;
        return StubServer.ok(done, null);
    }
}

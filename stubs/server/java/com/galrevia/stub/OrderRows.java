// Stands in for the backend's order tables: orders with their goods rows, and the buyers' after-sale requests.
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.List;

/**
 * order_status: 0 awaiting payment, 1 paid (awaiting shipment), 2 shipped, 3 completed, 4 cancelled,
 * 5 closed. ship_type: 0 logistics, 1 pickup. Goods return_status: 0 none, 1 refund in progress,
 * 2 refunded, 3 refused; return status: 0 applying, 2 refunded, 3 refused. Money as "0.00" strings.
 */
public class OrderRows {

    public static class Order {
        public int order_id;
        public String order_sn;
        public int user_id;
        /** 0 = platform order, else the Merchant id selling it. */
        public int store_id;
        public int order_status;
        public int ship_type;
        /** A copy of the shipping address taken when the order was made; empty for pickup. */
        public String consignee = "";
        public String mobile = "";
        public String province = "";
        public String city = "";
        public String district = "";
        public String twon = "";
        public String address = "";
        /** Goods total. */
        public String goods_price;
        public String shipping_price = "0.00";
        /** Service fee. */
        public String order_amount = "0.00";
        /** Deduction. */
        public String integral_money = "0.00";
        /** To pay: goods + service fee + shipping - deduction. */
        public String total_amount;
        public String user_note = "";
        public long add_time;
        /** "yyyy-MM-dd HH:mm:ss" once paid. */
        public String pay_time = "";
        public String shipping_name = "";
        public String shipping_code = "";
        public String shipping_num = "";
        public int shipping_id;
        public long shipping_time;
        /** Deleted by the buyer: no longer listed to them. */
        public boolean deleted;
        public List<Goods> goods = new ArrayList<>();
    }

    /** One goods row of an order. */
    public static class Goods {
        public int rec_id;
        public int goods_id;
        public String goods_name;
        public String logo;
        public String goods_price;
        public int goods_num;
        public String spec_key_name = "";
        public String freight = "0.00";
        /** What this row cost the buyer: price x count plus its share of the service fee. */
        public String goods_service_money;
        public int return_status;
        /** The latest after-sale request of this row; 0 none. */
        public int return_id;
    }

    /** An after-sale (refund) request for one goods row. */
    public static class Return {
        public int id;
        public int order_id;
        public int rec_id;
        public int goods_id;
        public int user_id;
        public String money;
        public String reason;
        public String mobile;
        /** Stored paths of the evidence photos. */
        public List<String> imgs = new ArrayList<>();
        public int status;
        public long add_time;
    }

    /** Service-fee rate in percent of cart orders (buy-now and shop orders use the settings' goods_fuwu_bili). */
    public String cart_fee_rate = "0";
    public List<Order> orders = new ArrayList<>();
    public List<Return> returns = new ArrayList<>();

    public Order order(int orderId) {
        for (Order o : orders) {
            if (o.order_id == orderId) {
                return o;
            }
        }
        return null;
    }

    public Return returnById(int id) {
        for (Return r : returns) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }
}

// Stands in for the backend's order, order-goods and refund tables as the merchant side reads them, with the carriers a merchant ships by.
package com.galrevia.stub;

import java.util.ArrayList;
import java.util.List;

/**
 * Seeded under "MerchantOrders" (carriers only; orders and refunds are what buyers create). Field
 * names follow the order and after-sale beans; times are seconds, pay_time is shown as text.
 */
public class MerchantOrders {

    public static class Shipper {
        public int shipping_id;
        public String shipping_code;
        public String shipping_name;
    }

    /** One goods line of an order. */
    public static class OrderGoods {
        public int rec_id;
        public int goods_id;
        public String goods_name;
        public String logo;
        public String goods_price;
        public int goods_num;
        public String spec_key_name = "";
        /** The line's goods money with its service fee. */
        public String goods_service_money;
        public String freight = "0.00";
        /** 0 none, 1 refund asked, 2 refunded, 3 refused. */
        public int return_status;
        /** The Refund row of the last request, 0 none. */
        public int return_id;
    }

    public static class Order {
        public int order_id;
        public String order_sn;
        /** The buyer. */
        public int user_id;
        /** The Merchant id of the shop; 0 for a platform order. */
        public int store_id;
        public long add_time;
        public String pay_time = "";
        /** 0 awaiting payment, 1 awaiting shipment, 2 shipped, 3 completed, 4 cancelled, 5 closed. */
        public int order_status;
        /** 0 delivery, 1 pickup. */
        public int ship_type;
        public String shipping_price = "0.00";
        public String total_amount;
        public int shipping_id;
        public String shipping_code = "";
        public String shipping_name = "";
        public String shipping_num = "";
        public long shipping_time;
        public List<OrderGoods> goods = new ArrayList<>();
    }

    /** A buyer's refund request for one goods line. */
    public static class Refund {
        public int id;
        public int order_id;
        public int rec_id;
        public String money;
        public String reason = "";
        public String mobile = "";
        public List<String> imgs = new ArrayList<>();
        /** 0 asked, 2 refunded, 3 refused. */
        public int status;
        public long add_time;
    }

    public List<Shipper> shippers = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Refund> refunds = new ArrayList<>();
}

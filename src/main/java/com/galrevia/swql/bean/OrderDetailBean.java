/*
 * Describes one order in full, including the consignee address, shipping details and a list of
 * goods lines. The outer class and both nested classes implement Serializable, so the whole tree
 * can go through Java serialization as long as the goods list object is itself serializable, such
 * as an ArrayList.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String order_id;
        public String order_sn;
        public String total_amount;
        public String integral_money;
        public String shipping_price;
        public String order_amount;
        public String consignee;
        public String pay_time;
        public String province;
        public String city;
        public String district;
        public String twon;
        public String address;
        public String mobile;
        public String qq;
        public String company_name;
        /**
         * add_time is a long while pay_time is a String, so the two times need different handling
         * when shown or compared.
         */
        public long add_time;
        public int order_status;
        public int ship_type;
        public String user_note;
        public String good_service_rate;
        public int store_id;
        public String shipping_name;
        public String shipping_code;
        public String shipping_num;
        public List<GoodsBean> goods;


        /**
         * Here order_id is a String, the same type as the order's own order_id. return_status and
         * return_id are ints that default to 0 when not set.
         */
        public static class GoodsBean implements Serializable {

            public int rec_id;
            public int goods_id;
            public String goods_name;
            public String logo;
            public String goods_price;
            public int goods_num;
            public String spec_key_name;
            public int return_status;
            public int return_id;
            public String freight;
            public String goods_service_money;
            public String order_id;
        }
    }
}

/*
 * Holds a list of order records, each with its own list of goods lines, as plain public fields
 * with no logic except the emptiness check.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class MechatOrderManageBean extends BaseBean {

    public List<DataBean> data;

    /**
     * Returns true only when data is null, so a list with zero orders still counts as not empty.
     */
    @Override
    public boolean isEmpty() {
        return data == null;
    }


    public static class DataBean {

        public long add_time;
        public int order_id;
        public String order_sn;
        public String total_amount;
        public int order_status;
        public int ship_type;
        public String shipping_price;
        public int store_id;
        public String company_name;
        public String pay_time;
        public List<GoodsBean> goods;

        public static class GoodsBean {

            public int goods_id;
            public String goods_name;
            public String logo;
            public int goods_num;
            public int return_status;
            public String spec_key_name;
            /**
             * This order_id is a String, while the order_id of the enclosing order record is an
             * int.
             */
            public String order_id;
            public String goods_price;
        }
    }
}

/*
 * Extends BaseBean with one data object that holds profile fields, day and month money strings,
 * and a list of order entries.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class CurrentEduBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String avatar;
        public String day_money;
        public String month_money;
        public String nickname;
        public List<OrderBean> order;

        /**
         * Each order entry pairs goods and order ids with a long add_time and a price string.
         */
        public static class OrderBean {

            public int goods_id;
            public int order_id;
            public long add_time;
            public String goods_name;
            public String total_goods_price;
        }
    }
}

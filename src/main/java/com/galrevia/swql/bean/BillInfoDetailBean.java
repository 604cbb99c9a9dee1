/*
 * Extends BaseBean with one data object that combines a stages summary, totals, a list of nested
 * BillBean entries and a list of order goods.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class BillInfoDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public StagesBean stages;
        /**
         * total_money is a double while the other amounts are strings, so mixing them needs the
         * strings parsed first.
         */
        public double total_money;
        public int total_num;
        public String goods_money;
        /**
         * Inside DataBean, this element type resolves to the nested BillBean declared below, not
         * the package-level one.
         */
        public List<BillBean> bill;
        public List<OrderGoodsBean> order_goods;

        public static class StagesBean {

            public String money;
            public long repayment_date;
            public int id;
            public int is_end;
            public int stages_state;
        }

        /**
         * This nested BillBean is separate from com.galrevia.swql.bean.BillBean; qualify the name
         * where both are visible.
         */
        public static class BillBean {

            public long b_add_time;
            public long add_time;
            public String money;
            public int by_stages_list_id;
            public int total_number_periods;
            public int number_periods;
        }

        /**
         * add_time is a long timestamp and total_goods_price a string, matching how the other
         * beans here type times and amounts.
         */
        public static class OrderGoodsBean {

            public String logo;
            public String goods_name;
            public long add_time;
            public String total_goods_price;
        }
    }
}

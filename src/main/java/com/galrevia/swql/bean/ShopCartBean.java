/*
 * Holds cart lines, each serializable along with the bean. goods_price is a double, so line totals
 * can be computed directly, whereas freight is a String and needs parsing first.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ShopCartBean extends BaseBean implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * selected is an int rather than a boolean, and is 0 when not set.
         */
        public int selected;
        public int id;
        public int user_id;
        public int goods_id;
        public String freight;
        public String goods_name;
        public int goods_number;
        public double goods_price;
        public String logo;
        public String spec_name;
        public long add_time;
        public int spec_goods_price_id;
    }
}

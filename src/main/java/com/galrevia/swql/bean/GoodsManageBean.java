/*
 * Extends BaseBean with a list of goods entries, and both the outer class and DataBean implement
 * Serializable. Each entry holds descriptive, pricing, status and audit fields.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GoodsManageBean extends BaseBean implements Serializable {

    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int id;
        public String goods_name;
        public String goods_desc;
        public String logo;
        public String shop_price;
        public int goods_number;
        public int cat_id;
        public String cat_name;
        public String addtime;
        /**
         * goods_imgs is a single String while imgs is a List<String>, so image data exists in two
         * forms.
         */
        public String goods_imgs;
        public String goods_attr;
        /**
         * freight is an int here but a String in the other goods beans.
         */
        public int freight;
        public int is_on_sale;
        public int transaction_mode;
        public String transaction_mode_name;
        public int is_self;
        public int status;
        public String reject_cause;
        public String audit_time;
        public List<String> imgs;
    }
}

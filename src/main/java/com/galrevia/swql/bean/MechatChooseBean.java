/*
 * Extends BaseBean with one data object that pairs a b_info profile with a list of goods entries.
 * Of the nested types, only GoodsBean implements Serializable.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MechatChooseBean extends BaseBean {

    public DataBean data;

    /**
     * DataBean does not implement Serializable, so it cannot be serialized with Java serialization
     * as one object, although each GoodsBean can.
     */
    public static class DataBean  {

        public BInfoBean b_info;
        public List<GoodsBean> goods;

        public static class BInfoBean {

            public String company_name;
            public String house_number;
            public String qq;
            public int entity_shop;
            public String avatar;
        }

        /**
         * This goods type matches GoodsManageBean.DataBean in most fields, but freight is a String
         * here, and it adds app_detail_imgs, business_id and currentAddNum.
         */
        public static class GoodsBean implements Serializable {

            public int id;
            public String goods_name;
            public String logo;
            public String goods_desc;
            public String goods_attr;
            public String goods_imgs;
            public String app_detail_imgs;
            public String shop_price;
            public int goods_number;
            public String freight;
            public String cat_name;
            public int status;
            public int transaction_mode;
            public String transaction_mode_name;
            public int is_on_sale;
            public int is_self;
            public String addtime;
            public String reject_cause;
            public int business_id;
            public String audit_time;
            public List<String> imgs;
            /**
             * This is the only field in these beans with an initializer, so each new GoodsBean
             * starts with a count of 0.
             */
            public int currentAddNum = 0;
        }
    }
}

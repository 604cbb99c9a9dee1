/*
 * Extends BaseBean with one data object describing a single record. It holds order and store ids,
 * an amount, a reason, a contact and a status, plus a nested goods_info object and image fields.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class ApplyAfterSaleBean extends BaseBean {

    public DataBean data;

    /**
     * Reports empty only when data is null; the nested goods_info may still be null when this
     * returns false.
     */
    @Override
    public boolean isEmpty() {
        return data == null;
    }

    public static class DataBean {

        public int id;
        public int order_id;
        public String order_sn;
        public int goods_num;
        public String money;
        public String reason;
        public int goods_id;
        public int store_id;
        public int type;
        public String mobile;
        public int status;
        public String company_name;
        public GoodsInfoBean goods_info;
        /**
         * imgs is a single String while goods_imgs below is a List<String>, so the two image
         * fields are read differently.
         */
        public String imgs;
        public List<String> goods_imgs;

        public static class GoodsInfoBean {

            public int goods_id;
            public String goods_name;
            public int goods_num;
            public String goods_service_money;
            /**
             * order_id is a String here but an int on the outer DataBean, so compare them only
             * after converting one side.
             */
            public String order_id;
            public String spec_key_name;
            public String goods_image;
            public String freight;
        }
    }
}

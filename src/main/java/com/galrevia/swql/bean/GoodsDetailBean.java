/*
 * Extends BaseBean with one data object describing a goods item: price, freight, sale and stock
 * flags, image lists, and two spec lists. One spec list prices each spec combination, and the
 * other lists the individual spec values.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class GoodsDetailBean extends BaseBean {

    public DataBean data;

    /**
     * Reports empty only when data is null; missing image or spec lists inside a non-null data are
     * not checked.
     */
    @Override
    public boolean isEmpty() {
        return data == null;
    }

    public static class DataBean {

        public int id;
        public String goods_name;
        public String shop_price;
        public String freight;
        public String logo;
        public String addtime;
        public int is_on_sale;
        public int sale_num;
        public int transaction_mode;
        public int sku;
        public int is_self;

        public List<String> app_detail_imgs;
        public List<String> goods_imgs;
        public String procedures;
        /**
         * Each price entry is keyed by key_name and each spec entry by spec_id, and nothing here
         * links the two lists, so callers must match them.
         */
        public List<SpecGoodsPriceBean> spec_goods_price;

        public List<GoodsSpecBean> goods_spec;

        public static class SpecGoodsPriceBean {

            public int id;
            public int goods_id;
            public String key_name;
            public String price;
            public int store_count;
            /**
             * spec_goods_id is a String while goods_id is an int.
             */
            public String spec_goods_id;
        }

        public static class GoodsSpecBean {

            public int id;
            public int spec_id;
            public String spec_value;
            public String spec_value_img;
            public int goods_id;
            public String spec_name;
            public int spec_type;
        }
    }
}

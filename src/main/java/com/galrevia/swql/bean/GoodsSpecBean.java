/*
 * Extends BaseBean with a list of spec groups, each built through constructors. A group pairs a
 * spec name and id with a list of values.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class GoodsSpecBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String spec_name;
        public int spec_id;
        public List<GoodsSpecDataBean> goodsSpec;

        public DataBean(String spec_name, int spec_id, List<GoodsSpecDataBean> goodsSpec) {
            this.spec_name = spec_name;
            this.spec_id = spec_id;
            this.goodsSpec = goodsSpec;
        }

        /**
         * This two-argument constructor leaves goodsSpec null, so code that reads it must handle
         * null or set the list later.
         */
        public DataBean(String spec_name, int spec_id) {
            this.spec_name = spec_name;
            this.spec_id = spec_id;
        }

        public static class GoodsSpecDataBean {

            public int id;
            public String spec_value;
            public String spec_value_img;
            public int goods_id;

            /**
             * This is the only constructor for a value, so each value carries its id, text, image
             * and goods_id from the start.
             */
            public GoodsSpecDataBean(int id, String spec_value, String spec_value_img, int goods_id) {
                this.id = id;
                this.spec_value = spec_value;
                this.spec_value_img = spec_value_img;
                this.goods_id = goods_id;
            }
        }
    }
}

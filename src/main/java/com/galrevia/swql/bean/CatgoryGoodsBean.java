/*
 * Extends BaseBean with a list of category entries, each holding names, images, a child category
 * list and a goods list.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class CatgoryGoodsBean extends BaseBean {
    public List<DataBean> data;

    public static class DataBean {
        public String logo;
        public String cat_id;
        public String cat_name;
        /**
         * id and cat_id are Strings on this level, but ChildBean.id and GoodsBean.id are ints, so
         * converting is needed when matching across levels.
         */
        public String id;
        public String image;
        public List<ChildBean> child;
        public List<GoodsBean> goods;

        public static class GoodsBean {

            public int id;
            public String goods_name;
            public String logo;
            public String shop_price;
            public String fw_lilv;
        }

        public static class ChildBean {

            public int id;
            public String cat_name;
        }
    }
}

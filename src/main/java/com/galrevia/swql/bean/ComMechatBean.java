/*
 * Extends BaseBean with a list of entries, each holding location, profile and a goods list.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class ComMechatBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        /**
         * distance is a float while longitude and latitude are strings, so parse the coordinates
         * before any distance math.
         */
        public float distance;
        public int id;
        public int entity_shop;
        public String house_number;
        public int u_id;
        public String company_name;
        public String avatar;
        public String describe;
        public String longitude;
        public String latitude;
        public List<GoodsBean> goods;

        /**
         * Goods entries here carry only a logo.
         */
        public static class GoodsBean {

            public String logo;

        }
    }
}

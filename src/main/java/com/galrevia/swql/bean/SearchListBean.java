/*
 * Holds a list of search results. shop_price and fw_lilv are Strings, so they need parsing before
 * any arithmetic.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class SearchListBean extends BaseBean{

    public List<DataBean> data;

    public static class DataBean {

        public String fw_lilv;
        public String goods_name;
        public int id;
        public String shop_price;
        public String logo;
    }
}

/*
 * Extends BaseBean with a list of entries, each tying goods and order ids to a logo, name and
 * add_time.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class ConsumeDetailBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public int goods_id;
        public int order_id;
        public String logo;
        public long add_time;
        public String goods_name;
    }
}

/*
 * Extends BaseBean with one data object holding money strings, a name, two levels and lists of
 * images and content lines.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class GoodsDetailGiftBean extends BaseBean {

    public DataBean data;

    /**
     * Reports empty only when data is null; null imgs or content lists inside data are not
     * checked.
     */
    @Override
    public boolean isEmpty() {
        return data == null;
    }

    public static class DataBean {

        public String money;
        public String user_money;
        public String contract_cost;
        public String name;
        public int level;
        public int user_level;
        public String default_deposit;
        public List<String> imgs;
        public List<String> content;
    }
}

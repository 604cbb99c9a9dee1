/*
 * Extends BaseBean with one data object that holds an upgrade_status and a list of level
 * descriptions. Each level description mixes int counts and scores with amount strings.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class ClassDescBean extends BaseBean {

    public DataBean data;

    /**
     * Returns true when data or data.list is null; an empty list is not checked, so it still
     * reports non-empty.
     */
    @Override
    public boolean isEmpty() {
        return data == null || data.list == null;
    }

    public static class DataBean {

        /**
         * upgrade_status is kept outside the list, so it is readable even when list is null.
         */
        public int upgrade_status;
        public List<ListBean> list;

        public static class ListBean {

            public int level;
            public String name;
            public String month_consume;
            public int share_num;
            public int unlimit_share_count;
            public int upgrade_credit_score;
            public String contract_cost;
            public String month_amount;
            public String day_consume;
            public String day_amount;
            public String unlimit_amount;
            public int upgrade_share_num;
            public String default_deposit;
        }
    }
}

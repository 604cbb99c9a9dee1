/*
 * Extends BaseBean with one data object that holds a single ListBean entry, left and right
 * neighbour markers, and period counts and start and end times. isEmpty requires both data and its
 * list.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class BillFenQiBean extends BaseBean {

    public DataBean data;

    /**
     * Returns true when data is null or data.list is null; a response with left or right set but
     * no list still reports empty.
     */
    @Override
    public boolean isEmpty() {
        return data == null || data.list == null;
    }

    public static class DataBean {

        /**
         * Despite its name, list is one ListBean object, not a collection.
         */
        public ListBean list;
        public String procedures;
        public RightBean right;
        public LeftBean left;
        public int total_number_periods;
        public int number_periods;
        public long start_time;
        public long last_time;

        public static class ListBean {
            public int state;
            public long add_time;
            public int by_stages_id;
            public int by_stages_list_id;
            public String money;
            public String manage_money;
            public String by_stages_money;
            public long repayment_date;
            public int number_periods;
        }

        /**
         * RightBean and LeftBean have the same two fields but are distinct types, so one cannot be
         * assigned to the other.
         */
        public static class RightBean {
            public long add_time;
            public int by_stages_list_id;
        }

        public static class LeftBean {
            public long add_time;
            public int by_stages_list_id;
        }
    }
}

/*
 * Extends BaseBean with one data object that holds totals, period counts and a list of per-period
 * entries.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class BillFenQiOverviewBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public long add_time;
        public int id;
        public int total_number_periods;
        public String total_money;
        public String money;
        public int number_periods;
        public List<ListBean> list;

        /**
         * Each entry links back by by_stages_list_id and pairs a state with its money string and
         * period number.
         */
        public static class ListBean {

            public int state;
            public int by_stages_list_id;
            public String money;
            public int number_periods;
        }
    }
}

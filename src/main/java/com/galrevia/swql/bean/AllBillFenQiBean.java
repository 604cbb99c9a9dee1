/*
 * Extends BaseBean with one data object that holds an id, a total_amount string and a list of
 * entries, each mixing int states and period counts with money strings.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class AllBillFenQiBean extends BaseBean {

    public DataBean data;

    /**
     * Reports empty only when data is null; a non-null data whose list is null or empty still
     * counts as present.
     */
    @Override
    public boolean isEmpty() {
        return data == null;
    }

    public static class DataBean {

        public int id;
        public String total_amount;
        public List<ListBean> list;

        public static class ListBean {

            public int stages_state;
            public long add_time;
            public String name;
            public int id;
            public int number_periods;
            public int is_end;
            public int state;
            /**
             * The money values here are strings, so parse them before doing any arithmetic.
             */
            public String total_money;
            public String still_money;
            public String returned_money;
            public int total_number_periods;
        }

    }

}

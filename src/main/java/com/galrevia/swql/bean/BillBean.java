/*
 * Extends BaseBean with data holding groups of entries. Each group has a time string, a money_sum
 * holding pay and income totals, and its own list of entries.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class BillBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public List<ListBeanX> list;

        /**
         * Both the outer and the inner collections are named list: ListBeanX is the group type and
         * ListBean the entry type.
         */
        public static class ListBeanX {

            public String time;
            public MoneySumBean money_sum;
            public List<ListBean> list;

            public static class MoneySumBean {

                public String pay_money;
                public String income_money;
            }

            public static class ListBean {

                public int status;
                public String desc;
                public int type;
                /**
                 * change_time is a long while the group's time is a String, so the two need
                 * converting before they can be compared.
                 */
                public long change_time;
                public String logo;
                public int order_id;
                public int tx_status;
                public String pay_points;
                public String sx_money;
            }
        }
    }
}

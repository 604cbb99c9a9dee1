/*
 * Extends BaseBean with one data object holding two money strings and a list of entries, each with
 * a status, type, long change_time and amount strings.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class MechatAccountBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String b_money;
        public String ktx_money;
        public List<TixianListBean> tixian_list;

        /**
         * Entries have the same fields as BillBean's entry type minus logo and order_id, but the
         * two are separate classes.
         */
        public static class TixianListBean {

            public int status;
            public String desc;
            public int type;
            public long change_time;
            public String sx_money;
            public int tx_status;
            public String pay_points;
        }
    }
}

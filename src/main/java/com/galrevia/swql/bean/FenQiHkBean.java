/*
 * Extends BaseBean with one data object that holds money strings, a title, a per string, an id and
 * a list of options.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class FenQiHkBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String init_money;
        public String total_money;
        public String user_money;
        public String title;
        public String per;
        public int id;
        public List<ListBean> list;

        /**
         * Each option pairs a stages_type_id and number_periods with its rate and fee strings;
         * m_moeny is spelled as shown and must be used that way.
         */
        public static class ListBean {

            public int stages_type_id;
            public int number_periods;
            public String by_stages_rate;
            public String installation_service_fee;
            public String rate_money;
            public String m_moeny;
        }
    }
}

/*
 * Extends BaseBean with one data object that holds the current user's level, consumption figures
 * and profile, plus two lists: kao_he entries and subordinates.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class ClassPeBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int subordinate_sum;
        public int unlimit_share_count;
        public String day_consume;
        public int user_level;
        public String month_consume;
        public String avatar;
        public String nickname;
        public String unlimit_amount;
        public List<KaoHeBean> kao_he;
        public List<SubordinateBean> subordinate;

        public static class KaoHeBean {

            public int id;
            /**
             * kh_time is a long timestamp, while day_consume and month_consume on the outer object
             * are strings.
             */
            public long kh_time;
            public String content;
        }

        public static class SubordinateBean {

            public int level;
            public int status;
            public String real_name;
            /**
             * jointime is a long timestamp; level and status are ints whose meanings are set by
             * the data source.
             */
            public long jointime;
            public String nickname;
            public String mobile;
        }
    }
}

/*
 * Carries share totals and counts, plus a list of entries reached through data.bonus.data. If
 * bonus is null, reading its list throws a NullPointerException, so check each level first.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class ShareJiangDetailBean extends BaseBean {
    public DataBeanX data;

    public static class DataBeanX {
        public String money;
        public String share_money;
        public int unlimit_share_count;
        public int num;
        public BonusBean bonus;

        public static class BonusBean {
            public List<DataBean> data;

            public static class DataBean {

                public String mobile;
                public String nickname;
                public String real_name;
                public String desc;
                public int sub_level;
                /**
                 * add_time is a long, while money stays a String.
                 */
                public long add_time;
                public String money;
            }
        }
    }
}

/*
 * Extends BaseBean with one data object whose entries sit at data.bonus.data, beside the
 * share_moisten_money, money and credit score totals.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class FenRunJiangDetailBean extends BaseBean {

    public DataBeanX data;

    public static class DataBeanX {

        public BonusBean bonus;
        public String share_moisten_money;
        public String money;
        public int credit_score;
        public int user_credit_score;

        public static class BonusBean {
            public List<DataBean> data;

            /**
             * Each entry mixes person fields (nickname, real_name, mobile), an order_sn and money
             * strings with a type and a sub_level.
             */
            public static class DataBean {

                public String money;
                public String desc;
                public long add_time;
                public String nickname;
                public int type;
                public int sub_level;
                public String real_name;
                public String mobile;
                public String order_sn;
                /**
                 * change_money and money are both strings, kept side by side on each entry.
                 */
                public String change_money;
            }
        }
    }
}

/*
 * Extends BaseBean with one data object whose entries sit two levels down, at data.bonus.data,
 * beside the money, bonus_money and ranking totals.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class FenHongJiangDetailBean extends BaseBean {

    public DataBeanX data;

    public static class DataBeanX {

        public BonusBean bonus;
        public String money;
        public String bonus_money;
        public int ranking;

        public static class BonusBean {
            /**
             * This inner list is reached through bonus, so a null bonus means no entries, even
             * when the totals above are present.
             */
            public List<DataBean> data;

            public static class DataBean {

                public String money;
                public String desc;
                public long add_time;
                public int type;
                public String change_money;
                public int ranking;
            }
        }
    }
}

package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

/**
 * Carries one account summary: money amounts as Strings, an int ranking, and a nested stages
 * record that stays null when not set.
 */
public class MineAccountBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public String bonus_money;
        public String share_money;
        public String user_money;
        public String consumption;
        public String frozen_money;
        public int ranking;
        public String profit_money;
        public StagesBean stages;

        public static class StagesBean {
            public String money;
            public int overtime_num;
        }
    }
}

/*
 * Extends BaseBean with one data object that holds the user's score and level and a list of
 * levels, each with a required credit_score.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class ClassUpBean extends BaseBean {

    public DataBean data;

    /**
     * Empty when data, data.user or data.level is null; an empty level list still counts as
     * present because its size is not checked.
     */
    @Override
    public boolean isEmpty() {
        return data == null || data.user == null || data.level == null;
    }

    public static class DataBean {

        public UserBean user;
        public List<LevelBean> level;

        public static class UserBean {

            public int user_credit_score;
            public String avatar;
            public int credit_score;
            public int level;
        }

        public static class LevelBean {

            public int credit_score;
            public String name;
            public int level;
        }
    }
}

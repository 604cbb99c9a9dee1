/*
 * Holds one DataBeanX record of String values and an int status.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class YYSShareJiangBean extends BaseBean {

    public DataBeanX data;

    public static class DataBeanX {

        public String title;
        public String time;
        public String mobile;
        public String realName;
        public String money;
        public int status;

        /**
         * The six arguments are assigned in field order, title first and status last. The class
         * has no no-argument constructor, and realName is camelCase, unlike the snake_case names
         * in the other beans.
         */
        public DataBeanX(String title, String time, String mobile, String realName, String money, int status) {
            this.title = title;
            this.time = time;
            this.mobile = mobile;
            this.realName = realName;
            this.money = money;
            this.status = status;
        }
    }
}

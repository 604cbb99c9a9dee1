/*
 * Extends BaseBean with a list of entries, each made of four strings: content, time, money and
 * status.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class HomepageBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String content;
        public String time;
        public String money;
        public String status;

        /**
         * This is the only constructor, so each entry is built with all four strings in that
         * order.
         */
        public DataBean(String content, String time, String money, String status) {
            this.content = content;
            this.time = time;
            this.money = money;
            this.status = status;
        }
    }
}

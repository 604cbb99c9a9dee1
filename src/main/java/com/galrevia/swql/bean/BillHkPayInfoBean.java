/*
 * Extends BaseBean with one data object that holds an int id and four strings: title, user_money,
 * money and bid.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class BillHkPayInfoBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String title;
        public String user_money;
        public String money;
        public String bid;
    }
}

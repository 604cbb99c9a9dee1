/*
 * Extends BaseBean with one data object holding two strings, money and user_money.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class MechatAuthoBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String money;
        public String user_money;
    }
}

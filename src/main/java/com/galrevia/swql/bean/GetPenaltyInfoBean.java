/*
 * Extends BaseBean with one data object holding a title, user_money and money strings and an int
 * type. The outer class and DataBean both implement Serializable.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;

public class GetPenaltyInfoBean extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable{

        public String title;
        public String user_money;
        public String money;
        public int type;
    }
}

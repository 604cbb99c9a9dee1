/*
 * Carries several money amounts as Strings, an oid String and an int is_infinite. Both classes
 * implement Serializable, so the bean can be serialized whole.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;

public class SubmitOrderBean extends BaseBean implements Serializable{

    public DataBean data;

    public static class DataBean implements Serializable{

        public String integral_money;
        public String month_money;
        public String day_money;
        public String user_money;
        public String unlimited_money;
        public String sj_money;
        public String oid;
        public int is_infinite;
    }
}

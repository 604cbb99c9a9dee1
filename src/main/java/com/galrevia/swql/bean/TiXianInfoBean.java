/*
 * Carries bank card details and money values in one record, all as Strings, so amounts such as
 * ktx_money and procedures need parsing before arithmetic.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class TiXianInfoBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String bankcard;
        public String bank_name;
        public String user_money;
        public String day;
        public String b_money;
        public String ktx_money;
        public String procedures;
        public String bank_words;
        public String bank_icon;
    }
}

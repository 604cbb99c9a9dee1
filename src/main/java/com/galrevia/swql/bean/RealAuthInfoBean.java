/*
 * Carries one record of identity and bank card values. true_sex is the only int field and defaults
 * to 0; the rest are Strings.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class RealAuthInfoBean extends BaseBean{

    public DataBean data;

    public static class DataBean {

        public String card_id;
        public String real_name;
        public String bankcard;
        public String bank_name;
        public String mobile;
        public int true_sex;
        public String bank_icon;
        public String bank_words;
        public String token;
    }
}

/*
 * Carries a single record of account values, as int and String fields.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class MineAuthBean extends BaseBean{

    public DataBean data;

    /**
     * Treats the bean as empty only when data is null, whatever values the record holds.
     */
    @Override
    public boolean isEmpty() {
        return data==null;
    }

    public static class DataBean {

        public int merchant_auth;
        public String mobile;
        public String user_money;
        public String merchant_money;
        public String ascription_name;
        public int is_save_ascription;
        public int is_activation;
    }
}

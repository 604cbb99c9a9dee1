/*
 * Extends BaseBean with a nested data object that carries one integer, merchant_auth.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class AccountSettingBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int merchant_auth;
    }
}

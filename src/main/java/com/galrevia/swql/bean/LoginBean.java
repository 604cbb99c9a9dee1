/*
 * Extends BaseBean with one data object holding a token, a long time, an id and exit_identity.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class LoginBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public long time;
        public String token;
        public int id;
        public int exit_identity;
    }
}

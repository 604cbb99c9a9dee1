/*
 * Carries one version record. new_v and old_v are Strings, v_code is an int, and is_force, ipa_pay
 * and is_online are ints that default to 0.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class VersionUpdateBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String new_v;
        public String old_v;
        public String from;
        public String desc;
        public String upload_time;
        public int is_force;
        public int ipa_pay;
        public int is_online;
        public String path;
        public int v_code;
    }
}

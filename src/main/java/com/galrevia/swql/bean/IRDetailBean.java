package com.galrevia.swql.bean;

/**
 * Investment records. str1 to str4 are the cycle, share, time and state columns.
 */
public class IRDetailBean {

    public static class DataBean {
        public String str1;
        public String str2;
        public String str3;
        public String str4;

        public DataBean(String str1, String str2, String str3, String str4) {
            this.str1 = str1;
            this.str2 = str2;
            this.str3 = str3;
            this.str4 = str4;
        }
    }
}

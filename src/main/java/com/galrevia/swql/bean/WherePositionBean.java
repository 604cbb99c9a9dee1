/*
 * Holds one location record.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;

public class WherePositionBean extends BaseBean {

    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * Each String starts as "", so it is null only if set to null. DataBean implements
         * Serializable even though the outer class does not.
         */
        public String latitude = "";
        public String longitude = "";
        public String title = "";
        public String city = "";
        public String address = "";
        public String distance = "";
    }
}

/*
 * Holds a list of entries, each with name, image and money Strings and int level and id values.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class UpGiftBean extends BaseBean {
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public int level;
        public String money;
        public String image;
        public int id;
    }
}

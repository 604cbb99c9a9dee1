/*
 * Holds a list of items, each with an int id, an int is_hot value, and String name, image and
 * cat_name fields.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class ReleaseGoodsSpecBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String name;
        public int is_hot;
        public String image;
        public String cat_name;
    }
}

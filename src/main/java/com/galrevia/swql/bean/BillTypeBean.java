/*
 * Extends BaseBean with a list of entries, each a type_id string and a name.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class BillTypeBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String type_id;
        public String name;
    }
}

/*
 * Extends BaseBean with a list of records that carry order, goods, status and contact fields.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class ApplyAfterSaleListBean extends BaseBean {

    public List<DataBean> data;

    /**
     * A null list and a list of size zero both count as empty, so an empty array from the source
     * yields true.
     */
    @Override
    public boolean isEmpty() {
        return data == null || data.size() == 0;
    }

    public static class DataBean {

        public int id;
        public int order_id;
        public String order_sn;
        public int goods_id;
        public int goods_num;
        public String spec_key;
        public String logo;
        public int type;
        public int status;
        public String mobile;
        public String company_name;
        public String goods_name;
    }
}

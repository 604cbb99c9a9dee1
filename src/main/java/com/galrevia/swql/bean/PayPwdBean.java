/*
 * Holds a list of entries that each carry a single string.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class PayPwdBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String content;

        /**
         * This is the only constructor, so DataBean has no no-argument constructor.
         */
        public DataBean(String content) {
            this.content = content;
        }
    }
}

/*
 * Extends BaseBean with a list of entries, each holding number, code and status as strings.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class AiKaInviteCodeBean extends BaseBean {
    public List<DataBean> data;

    public static class DataBean {
        public String number;
        public String code;
        public String status;

        /**
         * This is the only constructor, so every entry is built with all three values; no no-arg
         * constructor exists.
         */
        public DataBean(String number, String code, String status) {
            this.number = number;
            this.code = code;
            this.status = status;
        }
    }
}

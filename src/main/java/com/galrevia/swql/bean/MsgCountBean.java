package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

/**
 * Holds four int counts. allCount is not computed from the other three here, so each is read as it
 * was set.
 */
public class MsgCountBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int allCount;
        public int merchant_count;
        public int user_count;
        public int sys_count;
    }
}

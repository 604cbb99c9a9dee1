/*
 * Groups two nested records, partner and consumer, under data.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class MineTeamBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public PartnerBean partner;
        public ConsumerBean consumer;

        /**
         * PartnerBean and ConsumerBean declare the same three fields but are separate types, so
         * one cannot be passed where the other is expected.
         */
        public static class PartnerBean {
            public int xz_num;
            public int z_num;
            public String fr_h_money;
        }

        public static class ConsumerBean {
            public int xz_num;
            public int z_num;
            public String fr_h_money;
        }
    }
}

/*
 * Extends BaseBean with a list of entries, each built through a nine-argument constructor. An
 * entry pairs an int id and type and a completion flag with six display strings.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class FundProjectBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int type;
        /**
         * isComplete is the only boolean; the rest beyond id and type are text.
         */
        public boolean isComplete;
        public String fundInterestRate;
        public String fundTime;
        public String fundProfit;
        public String fundNums;
        public String fundTips;
        public String fundTotalRevenue;

        /**
         * This is the only constructor and it takes all nine values in field order; seven of them
         * are Strings, so a swapped argument compiles but lands in the wrong field.
         */
        public DataBean(int id, int type, boolean isComplete, String fundInterestRate, String fundTime,
                        String fundProfit, String fundNums, String fundTips, String fundTotalRevenue) {
            this.id = id;
            this.type = type;
            this.isComplete = isComplete;
            this.fundInterestRate = fundInterestRate;
            this.fundTime = fundTime;
            this.fundProfit = fundProfit;
            this.fundNums = fundNums;
            this.fundTips = fundTips;
            this.fundTotalRevenue = fundTotalRevenue;
        }
    }
}

/*
 * Holds a day_estimate record of paired money and count Strings, alongside a total String.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class TodayYuGuBean extends BaseBean {

    public DataBean data;

    /**
     * Empty when data or data.day_estimate is null. Because || short-circuits, day_estimate is
     * never read when data is null, so no NullPointerException is thrown. A bean that has a total
     * but no day_estimate still counts as empty.
     */
    @Override
    public boolean isEmpty() {
        return data == null || data.day_estimate == null;
    }

    public static class DataBean {

        public DayEstimateBean day_estimate;
        public String total;

        public static class DayEstimateBean {

            public String fh_money;
            public String fh_num;
            public String fx_money;
            public String fx_num;
            public String fr_h_money;
            public String fr_h_num;
            public String fr_x_money;
            public String fr_x_num;
            public String fx_b_money;
            public String fx_b_num;
        }
    }
}

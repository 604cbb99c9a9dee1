package com.galrevia.swql.bean;

/**
 * Goods and instalment rows of one bill; each row is a name, a time and an amount.
 */
public class BillGoodsDetailBean {

    public static class DataBean {
        public String name;
        public String time;
        public String money;

        public DataBean(String name, String time, String money) {
            this.name = name;
            this.time = time;
            this.money = money;
        }
    }
}

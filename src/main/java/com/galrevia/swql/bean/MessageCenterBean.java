/*
 * Carries a list of message records. Each record may point to an order through order_info, which
 * is null when not set; the int fields default to 0.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class MessageCenterBean extends BaseBean{

    public List<DataBean> data;

    public static class DataBean {

        /**
         * 消息id，删除时传给服务器
         */
        public int id;
        /**
         * add_time is a String here, unlike the long used for order times in the order beans.
         */
        public String add_time;
        public String desc;
        public String u_name;
        public String image;
        public String message;
        public int category;
        public int order_status;
        public int rec_id;
        public int type;
        public int order_id;
        public int goods_num;
        public OrderInfoBean order_info;
        public int b_status;
        public int status;

        public static class OrderInfoBean {

            public String order_sn;
            public int ship_type;
        }
    }
}

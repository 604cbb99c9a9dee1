package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

/**
 * WeChat app-pay order returned by the server. The app starts the payment only when result_code
 * and return_code are both "SUCCESS"; the other fields fill the PayReq.
 */
public class PayByWechatResult extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String return_code;
        public String result_code;
        public String appid;
        public String mch_id;
        public String prepay_id;
        public String nonce_str;
        public String timeStamp;
        public String sign;
    }
}

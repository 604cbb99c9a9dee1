/*
 * Holds a user record as public fields under data, with nested beans for order_list, order, stages
 * and b_info; it adds no logic to BaseBean.
 */
package com.frame.bean;

public class UserInfoBean extends BaseBean {
  /**
   * May be null; isEmpty is not overridden and stays false, so callers check data themselves.
   */
  public DataBean data;

  public static class DataBean {
    public int id;

    public String nickname;
    public String real_name;
    public String mobile;
    public String token;

    /**
     * Times here are long, while FirstTixianBean keeps create_time as a String.
     */
    public long activation_time;

    /**
     * Money amounts are Strings, so arithmetic needs parsing and a missing value is null, not
     * zero.
     */
    public String bonus_money;
    public String unlimit_amount;
    public String salesman;
    public long salesman_time;
    public String share_moisten_money;
    public String avatar;
    /**
     * Scores, counts and flags are ints and read as 0 when never set.
     */
    public int credit_value;
    public String month_money;
    public String user_money;
    public String share_money;
    public String unlimited_money;
    public int gender;
    public int level;
    public int upgrade_status;
    public int zt_num;
    public int user_credit_score;
    public String goods_fuwu_bili;
    public String birthday;
    public int business_id;
    public String forecast_today;
    public String last_month_settlement;
    public String forecast_month;
    public int is_activation;
    public String invite_code;
    public String app_download_url;
    public String is_salesman;

    /**
     * Kept as a separate int from gender; both read 0 when unset.
     */
    public int true_sex;
    public int shipped_sum;
    /**
     * Holds one OrderListBean, not a collection.
     */
    public OrderListBean order_list;
    public OrderBean order;
    public int pending_sum;
    public int received_sum;

    public int exit_identity;
    public BInfoBean b_info;
    public StagesBean stages;

    public static class OrderListBean {
      public String order_id;
      public String desc;
      public String image;
      public String message;
    }

    public static class OrderBean {
      public String order_id;
      public String goods_name;
      public String total_amount;

    }

    public static class StagesBean {
      public int overtime_sum;
      public String total_money;
    }

    public static class BInfoBean {
      public String address_name;
      public String b_code;
      public String b_money;
      public String describe;
      public String house_number;
      public int merchant_auth;
      public String legal_person;
      public String company_name;
      /**
       * Coordinates are Strings and must be parsed before use as numbers.
       */
      public String longitude;
      public String latitude;
      public int entity_shop;
      public int goods_number;
      public int sells;
      public int daishouhuo;
      public int daifahuo;
      public int daifukuang;
      public String qq;

      /**
       * Third nesting level: data.b_info.first_tixian.
       */
      public FirstTixianBean first_tixian;

      public static class FirstTixianBean {

        public int id;
        public String money;
        public int status;
        public String create_time;
      }
    }
  }
}

/*
 * Holds the active Environment and business constants as static fields. The static block runs once
 * when the class loads: if the system property swql.base.url is set and non-empty, it overwrites
 * url on every Environment constant, so whichever one is current uses that address.
 */
package com.galrevia.swql.config;

/**
 * 运行环境与业务常量
 */
public class AppConfig {

    /**
     * 当前环境；系统属性swql.base.url把各环境的地址指向本机的服务
     */
    public static Environment current = Environment.product;

    static {
        String baseUrl = System.getProperty("swql.base.url");
        // An unset or empty property leaves each environment's own url untouched.
        if (baseUrl != null && !baseUrl.isEmpty()) {
            for (Environment environment : Environment.values()) {
                environment.url = baseUrl;
            }
        }
    }

    /**
     * 商品服务费率（百分比）
     */
    public static String serviceFeeRate = "6";

    /**
     * 订单服务费率（百分比）
     */
    public static String serviceRatio = "6";

    /**
     * 税率（百分比）
     */
    public static String taxRate = "0";

    public static final class SpKey {
        public static final String USER_ID = "USER_ID";
        public static final String SEARCH_HISTORY = "SEARCH_HISTORY";
    }

    public static final class PrefKeys {
        public static final String eyesState = "EYES_STATE";
    }
}

/*
 * Thin facade whose two methods forward to GsonUtil, so both share its single Gson instance.
 */
package com.frame.util;

/**
 * JSON转换（日志、推送数据）
 */
public class JsonUtils {

    public static String toJson(Object object) {
        return GsonUtil.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GsonUtil.fromJson(json, clazz);
    }
}

/*
 * Reads and writes single values, picking the typed SharedPreferences call from the runtime type
 * of the value on put and of the default on get. Long, Integer and Boolean are stored natively;
 * any other type is stored as its String.valueOf text, so a Float 1.5f comes back only as the
 * String "1.5".
 */
package com.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.frame.config.AppConfig;

/**
 * SharedPreferences(AppConfig.SP_NAME)读写
 */
public class PrefUtil {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(AppConfig.SP_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value reaches putString as null, which the platform treats as removing the
            // key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // right after sees the new value.
        editor.apply();
    }

    /**
     * 返回与默认值同类型的值
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defValue) {
        SharedPreferences sp = sp(context);
        if (defValue instanceof Long) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defValue));
        } else if (defValue instanceof Integer) {
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defValue));
        } else if (defValue instanceof Boolean) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defValue));
        }
        // A String or null default falls through to getString; if the key holds a different type
        // than the default's, the typed getter throws ClassCastException, e.g. get(key, 0) on a
        // key saved as Long.
        return (T) sp.getString(key, (String) defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return get(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }
}

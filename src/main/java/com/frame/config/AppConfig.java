/*
 * Central constants: storage folders built under the first SD card path, SharedPreferences file
 * and key names, and backend response codes.
 */
package com.frame.config;

import android.os.Environment;

import com.blankj.utilcode.util.SDCardUtils;

import java.io.File;

/**
 * AppConfig 配置文件夹之类的
 * <p>
 * 1.文件配置
 * 2.SharedPreferences等
 * 3.一些常量
 */

public class AppConfig {
  /**
   * Evaluated once at class load; needs at least one SD card path, since get(0) on an empty list
   * throws and class initialisation then fails.
   */
  public static final String ROOT_DIR = SDCardUtils.getSDCardPaths().get(0);
  public static final String DATA_DIR = Environment.getDataDirectory().getAbsolutePath();

  public static final String APP_DIR_NAME = "swql";
  /**
   * Ends with a separator, so with a root of /sd it is /sd/swql/ and CACHE_DIR becomes
   * /sd/swql/cache.
   */
  public static final String BASE_DIR = ROOT_DIR + File.separator + "swql" + File.separator;
  public static final String PHOTO_DIR =
      ROOT_DIR + File.separator + "swql" + File.separator + "photo" + File.separator;
  public static final String FILE_DIR =
      ROOT_DIR + File.separator + "swql" + File.separator + "file" + File.separator;

  /**
   * CACHE_DIR and ERROR_DIR have no trailing separator, unlike IMAGE_DIR, so names appended to
   * them need one.
   */
  public static final String CACHE_DIR = BASE_DIR + "cache";
  public static final String ERROR_DIR = BASE_DIR + "error";
  public static final String ERROR_LOG_PATH = ERROR_DIR + "/error.log";
  public static final String IMAGE_DIR = BASE_DIR + "image" + File.separator;

  public static final String SP_NAME = "SP_swql";

  public static final String SP_UNIQUE_ID_KEY = "SP_swql_Uniqueid";

  public abstract static class PreferenceKeys {
    /**
     * Not final, so any code can reassign these key names.
     */
    public static String tokenKey = "TOKEN";
    public static String userInfoKey = "USER_INFO";
    public static String currentTimeKey = "CURRENT_TIME";
    public static String isMechatKey = "IS_MECHAT";
  }

  /**
   * Envelope codes of the backend (BaseBean.code); the request flow and the backend stand-in share them.
   */
  public abstract static class ResponseCode {
    public static final int SUCCESS = 200;
    public static final int LOGIN_EXPIRED = 401;
    public static final int KICKED_OUT = 10002;
    public static final int MERCHANT_BANNED = 10034;
    public static final int ACCOUNT_FROZEN = 10041;
  }
}

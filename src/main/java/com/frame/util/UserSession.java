/*
 * Static helpers over the preferences file: the token alone decides isLogin, the stored identity
 * string drives getUserType and getMerchantFlag, and the user info is kept as Gson JSON that
 * getRegisterTime reads back. Every call goes through FrameApplication.mContext, so it must be set
 * before use. After clearUserInfo, isLogin is false and getUserType returns "0".
 */
package com.frame.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.frame.FrameApplication;
import com.frame.bean.UserInfoBean;
import com.frame.config.AppConfig;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 登录会话：token、身份和用户信息保存在SharedPreferences(AppConfig.SP_NAME)中
 */
public final class UserSession {

    private UserSession() {
    }

    private static SharedPreferences sp() {
        return FrameApplication.mContext.getSharedPreferences(AppConfig.SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveToken(String token) {
        sp().edit().putString(AppConfig.PreferenceKeys.tokenKey, token).apply();
    }

    public static String getToken() {
        // The "" default makes isLogin false when no token was saved.
        return sp().getString(AppConfig.PreferenceKeys.tokenKey, "");
    }

    public static boolean isLogin() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    /**
     * 身份：0个人/合伙人，1商户，2运营商
     */
    public static void saveExitIdentity(String identity) {
        sp().edit().putString(AppConfig.PreferenceKeys.isMechatKey, identity).apply();
    }

    public static String getUserType() {
        return sp().getString(AppConfig.PreferenceKeys.isMechatKey, "0");
    }

    /**
     * 请求参数is_merchant：商户身份为"1"，其他为"0"
     */
    public static String getMerchantFlag() {
        // Only "1" counts as merchant; an operator ("2") or a missing identity gives "0".
        return "1".equals(getUserType()) ? "1" : "0";
    }

    public static void saveUserInfo(UserInfoBean userInfo) {
        sp().edit().putString(AppConfig.PreferenceKeys.userInfoKey, new Gson().toJson(userInfo)).apply();
    }

    public static UserInfoBean getUserInfo() {
        String json = sp().getString(AppConfig.PreferenceKeys.userInfoKey, null);
        // Without saved JSON this returns null, so callers must check before reading fields.
        return json == null ? null : new Gson().fromJson(json, UserInfoBean.class);
    }

    /**
     * 退出登录：清除用户信息、token和身份
     */
    public static void clearUserInfo() {
        sp().edit().remove(AppConfig.PreferenceKeys.userInfoKey).remove(AppConfig.PreferenceKeys.tokenKey)
                .remove(AppConfig.PreferenceKeys.isMechatKey).apply();
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentDate() {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; the time zone is
        // the device default.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * 激活时间 yyyy-MM-dd HH:mm:ss，未激活为null
     */
    public static String getRegisterTime() {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo == null || userInfo.data == null || userInfo.data.activation_time == 0) {
            return null;
        }
        // activation_time is in seconds and is scaled to milliseconds, e.g. 86400 becomes 86400000
        // ms, one day after the epoch.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(userInfo.data.activation_time * 1000));
    }
}

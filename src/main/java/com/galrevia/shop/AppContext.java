/*
 * Application subclass that carries app-wide flags as plain static fields; any screen may read or
 * change them, they are not synchronized, and they start from these values whenever the process
 * starts.
 */
package com.galrevia.shop;

import com.frame.FrameApplication;

/**
 * 应用的Application，以及全局状态标记
 */
public class AppContext extends FrameApplication {

    /**
     * 已因登录过期/账号异常退出登录，防止重复提示
     */
    public static boolean isOutToLogin = false;
    /**
     * 登录成功后回到首页"我的"
     */
    public static boolean isLoginResult = false;
    public static boolean isGetUserInfo = false;
    public static boolean isChangeIdentity = false;
    /**
     * 版本检测：0未检测，1检测中，2已检测
     */
    public static int isCheckVersion = 0;
}

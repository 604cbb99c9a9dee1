/*
 * Opens or closes the notification shade by calling StatusBarManager methods through reflection.
 * It also tints the status bar with a color darkened by a black overlay, while giving a title view
 * the undarkened color.
 */
package com.galrevia.swql.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresPermission;
import android.view.View;

import java.lang.reflect.Method;

/**
 * 展开/收起状态栏，需要在AndroidManifest中添加以下权限
 * <p>
 * <uses-permission android:name="android.permission.EXPAND_STATUS_BAR" />
 */

public class StatusBarUtils {
    /**
     * 展开/收起状态栏
     *
     * @param context
     * @param expand  true 展开，false 收起
     */
    @RequiresPermission(android.Manifest.permission.EXPAND_STATUS_BAR)
    public static void setStatusBarExpanded(Context context, boolean expand) {
        // API 16 and below name the methods expand and collapse, and later releases use
        // expandNotificationsPanel and collapsePanels.
        invokeStatusBarMethod(context, expand ? (Build.VERSION.SDK_INT <= 16 ?
                "expand" : "expandNotificationsPanel") : (Build.VERSION.SDK_INT <=
                16 ? "collapse" : "collapsePanels"));
    }

    private static void invokeStatusBarMethod(Context context, String methodName) {
        try {
            // Any failure, such as a missing method or a denied permission, is caught and only
            // printed, so the call then does nothing.
            Object statusBarManager = context.getSystemService("statusbar");
            Method method = Class.forName("android.app.StatusBarManager").getMethod(methodName);
            method.invoke(statusBarManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity
     * @param color     状态栏颜色
     * @param alpha     叠加在颜色上的黑色透明度，0-255，0为原色
     * @param titleView 状态栏下方的标题栏，与状态栏同色
     */
    public static void setColor(Activity activity, int color, int alpha, View titleView) {
        // a is the share of the color that remains. For example, rgb(200,100,50) with alpha 51
        // gives a = 0.8 and a bar color of rgb(160,80,40), while alpha 0 keeps the color.
        // Color.rgb makes the bar opaque whatever the alpha of color.
        float a = 1 - alpha / 255f;
        int barColor = Color.rgb((int) (Color.red(color) * a), (int) (Color.green(color) * a), (int) (Color.blue(color) * a));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window.setStatusBarColor exists only from Lollipop, so older devices keep their bar
            // color.
            activity.getWindow().setStatusBarColor(barColor);
        }
        if (titleView != null) {
            titleView.setBackgroundColor(color);
        }
    }
}

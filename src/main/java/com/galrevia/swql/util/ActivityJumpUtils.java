/*
 * Routes screen starts through one login gate: when needLogin is set and UserSession reports no
 * login, LoginActivity is started in place of clazz, otherwise clazz itself. Before either start,
 * AppActivityManager is asked whether clazz is already alive. With singleTop those instances are
 * finished so a fresh one can start; without it the intent gets FLAG_ACTIVITY_REORDER_TO_FRONT.
 * The three entry points differ only in who starts the intent (a Context, an Activity for a
 * result, or a Fragment for a result) and in how the bundle is attached.
 */
package com.galrevia.swql.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.frame.FrameApplication;
import com.frame.util.UserSession;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;

/**
 * Activity 跳转的统一用法，如果要做某些限制时，前后的逻辑判断都可以进行拦截
 */

public class ActivityJumpUtils {

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle, boolean needLogin, boolean singleTop) {
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws, while an Activity context starts the screen
        // inside its own task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The existing-instance check also runs in the login branch. With singleTop, live clazz
        // screens are finished even though LoginActivity is what opens; without it, the reorder
        // flag ends up on the login intent.
        if (needLogin && !UserSession.isLogin()) {
            // 1、没有登录，且需要登录
            if (AppActivityManager.getInstance().hasActivity(clazz)) {
                // 如果该Activity正在生成或已经生成
                if (singleTop) {
                    // stop so you can start it again
                    AppActivityManager.getInstance().finishActivitiesByClass(clazz);
                } else {
                    // 已存在则移到前台
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
            }
            // The login intent carries no extras and does not name clazz, so neither the requested
            // target nor its bundle is passed on to LoginActivity.
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
        } else {
            // 2、已经登录　或者　不需要登录
            if (AppActivityManager.getInstance().hasActivity(clazz)) {
                // 如果该Activity正在生成或已经生成
                if (singleTop) {
                    // stop so you can start it again
                    AppActivityManager.getInstance().finishActivitiesByClass(clazz);
                } else {
                    // 已存在则移到前台
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
            }
            intent.setClass(context, clazz);
            // A null bundle is replaced by an empty Bundle, so putExtras is never handed null.
            intent.putExtras(null == bundle ? new Bundle() : bundle);
            context.startActivity(intent);
        }

    }

    /**
     * No NEW_TASK flag is added here, and the result start casts context to Activity, so callers
     * must pass an Activity for that branch. In the login branch a plain startActivity is used, so
     * no result comes back under requestCode.
     */
    public static void startActivityForResult2(Context context, Class<?> clazz, Bundle bundle, int requestCode, boolean needLogin, boolean singleTop) {
        Intent intent = new Intent();

        if (needLogin && !UserSession.isLogin()) {
            // 1、没有登录，且需要登录
            if (AppActivityManager.getInstance().hasActivity(clazz)) {
                // 如果该Activity正在生成或已经生成
                if (singleTop) {
                    // stop so you can start it again
                    AppActivityManager.getInstance().finishActivitiesByClass(clazz);
                } else {
                    // 已存在则移到前台
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
            }
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
        } else {
            // 2、已经登录　或者　不需要登录
            if (AppActivityManager.getInstance().hasActivity(clazz)) {
                // 如果该Activity正在生成或已经生成
                if (singleTop) {
                    // stop so you can start it again
                    AppActivityManager.getInstance().finishActivitiesByClass(clazz);
                } else {
                    // 已存在则移到前台
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
            }
            intent.setClass(context, clazz);
            // Here a null bundle just leaves the intent without extras.
            if (null != bundle) {
                intent.putExtras(bundle);
            }
            ((Activity) context).startActivityForResult(intent, requestCode);
        }

    }

    /**
     * Fragment variant: both starts go through the fragment, the clazz intent is built with
     * FrameApplication.mContext, and LoginActivity's class is resolved against fragment.getActivity().
     */
    public static void startActivityForResultFromFragment(Fragment fragment, Class<?> clazz, Bundle bundle, int requestCode, boolean needLogin, boolean singleTop) {
        Intent intent = new Intent();
        Context context = FrameApplication.mContext;

        if (needLogin && !UserSession.isLogin()) {
            // 1、没有登录，且需要登录
            if (AppActivityManager.getInstance().hasActivity(clazz)) {
                // 如果该Activity正在生成或已经生成
                if (singleTop) {
                    // stop so you can start it again
                    AppActivityManager.getInstance().finishActivitiesByClass(clazz);
                } else {
                    // 已存在则移到前台
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
            }
            // The login intent is resolved against the fragment's host activity and started
            // without a request code, so the fragment gets no result for it.
            intent.setClass(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        } else {
            // 2、已经登录　或者　不需要登录
            if (AppActivityManager.getInstance().hasActivity(clazz)) {
                // 如果该Activity正在生成或已经生成
                if (singleTop) {
                    // stop so you can start it again
                    AppActivityManager.getInstance().finishActivitiesByClass(clazz);
                } else {
                    // 已存在则移到前台
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
            }
            intent.setClass(context, clazz);
            if (null != bundle) {
                intent.putExtras(bundle);
            }
            // Starting through the fragment delivers the result to the fragment's own
            // onActivityResult with requestCode.
            fragment.startActivityForResult(intent, requestCode);
        }

    }

}

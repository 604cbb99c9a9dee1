/*
 * Keeps a process-wide stack of activities so any code can reach or close them: pushActivity adds
 * one on top, and removeActivity or the finish methods take them off. The stack is a static field
 * shared by every caller, and the singleton holds no state of its own. Only pushActivity creates
 * the stack, so it must run before any other method, since the rest read activityStack directly.
 * Class lookups match the exact runtime class, so a subclass instance does not match its parent's
 * class.
 */
package com.galrevia.swql.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.galrevia.swql.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.Stack;

public class AppActivityManager {
    private static Stack<Activity> activityStack;
    private static AppActivityManager instance;

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        // The outer test skips the lock once the instance exists; the inner test stops two threads
        // that both saw null from each creating one.
        if (instance == null) {
            synchronized (AppActivityManager.class) {
                if (instance == null) {
                    instance = new AppActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * 入栈
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取栈顶Activity
     */
    public Activity getTopActivity() {
        if (!activityStack.empty()) {
            return activityStack.lastElement();
        } else {
            return null;
        }
    }

    /**
     * 结束栈顶Activity
     */
    public void finishTopActivity() {
        if (!activityStack.empty()) {
            Activity activity = activityStack.lastElement();
            finishActivity(activity);
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            if (!activityStack.empty()) {
                // Stack.remove drops only the first matching entry, so an activity pushed twice is
                // still tracked once after this call.
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类的所有Activity
     */
    public void finishActivitiesByClass(Class<?> cls) {
        // Matches are copied out first because finishActivity removes from activityStack, and
        // removing while this for-each loop walks the same stack would throw
        // ConcurrentModificationException.
        ArrayList<Activity> activities = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                activities.add(activity);
            }
        }
        for (Activity activity : activities) {
            finishActivity(activity);
        }
    }

    /**
     * 关闭所有的activity
     */
    public void finishAllActivities() {
        // Calls finish directly rather than finishActivity, so nothing is removed during the loop
        // and the size read once stays valid; the stack is emptied in one step afterwards.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 关闭除MainActivity外的所有Activity
     */
    public void finishAllExceptMain() {
        for (Activity activity : activityStack) {
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
        // The whole stack is cleared, MainActivity included, so that activity stays open but is no
        // longer tracked until pushed again.
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    @SuppressWarnings("deprecation")
    public void exitApp(Context context) {
        try {
            // Every tracked activity is finished before the process is stopped; any exception is
            // swallowed, and one thrown before System.exit leaves the process running.
            finishAllActivities();
            ActivityManager activityMgr = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 删除指定的Activity，但不结束该Activity
     */
    public void removeActivity(Activity activity) {
        if (!activityStack.empty()) {
            activityStack.remove(activity);
        }
    }

    public boolean hasActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public Activity getActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }
}

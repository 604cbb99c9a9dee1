package com.galrevia.swql.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The home area's tests: what a user sees on a screen and taps. */
abstract class HomeAppTest extends AppTest {

    /** Starts the app and waits for the home tab's floors (asked for 500 ms after the categories). */
    static MainActivity startHome() {
        MainActivity main = startApp();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        idleUntil(() -> texts(main).contains("数码家电") && find(main, "多功能料理机") != null);
        return main;
    }

    /** Taps the goods on the home floors and returns its detail screen once it shows. */
    static Activity openGoods(MainActivity main, String name) {
        tap(find(main, name));
        Activity detail = follow(main);
        idleUntil(() -> texts(detail).contains(name));
        return detail;
    }

    /** Clicks the view or its nearest clickable parent, then lets the main looper run. */
    static void tap(View view) {
        assertNotNull(view);
        View target = view;
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void waitForToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    static View find(Dialog dialog, String text) {
        return find(dialog.getWindow().getDecorView(), text);
    }

    /** The first shown TextView with exactly this text. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }
}

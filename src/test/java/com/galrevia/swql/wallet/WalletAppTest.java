package com.galrevia.swql.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.frame.adapter.BaseQuickAdapter;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MainActivity;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Ways into the wallet and bill screens as a user goes, and what they show (on a phone 800dp high). */
@Config(qualifiers = "w360dp-h800dp")
abstract class WalletAppTest extends AppTest {

    static final String PARTNER = "13800000001";
    static final String MERCHANT = "13800000002";

    /** Logs in, starts the app and opens the Mine tab once the user info has arrived. */
    static MainActivity openMine(String mobile) {
        logIn(mobile);
        MainActivity main = startApp();
        main.findViewById(R.id.mine).performClick();
        try {
            settle(() -> UserSession.getUserInfo() != null && UserSession.getUserInfo().data != null);
        } catch (AssertionError e) {
            throw new AssertionError("no user info, showing " + texts(main));
        }
        return main;
    }

    static State.User user(String mobile) {
        return server.getState().userByMobile(mobile);
    }

    /** Clicks the view and opens the activity it started. */
    static Activity open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        return next(from);
    }

    /** Opens the activity the given one starts, once it has (after a request, say). */
    static Activity next(Activity from) {
        try {
            settle(() -> shadowOf(from).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError("nothing started from " + from.getClass().getSimpleName() + ", toast \""
                    + ShadowToast.getTextOfLatestToast() + "\", showing " + texts(from));
        }
        return follow(from);
    }

    /** Runs the main looper with its clock (layout frames, delayed posts) until the condition holds. */
    static void settle(BooleanSupplier condition) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Clicks the first text view under root that shows text. */
    static void clickText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Waits until the activity shows each text. */
    static void waitFor(Activity activity, String... shown) {
        try {
            settle(() -> {
                List<String> now = texts(activity);
                for (String s : shown) {
                    if (!now.contains(s)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("not all of " + Arrays.toString(shown) + " in " + texts(activity));
        }
    }

    /** Runs the action and waits for the toast it shows. */
    static void expectToast(String text, Runnable action) {
        ShadowToast.reset();
        action.run();
        try {
            settle(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" expected, got \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }

    /** Waits until the list shows count rows. */
    static RecyclerView rows(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.frame_recycleView);
        try {
            settle(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        } catch (AssertionError e) {
            throw new AssertionError(count + " rows expected, got " + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        }
        return list;
    }

    /** Scrolls the list to its end, where the next page is asked for. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(() -> true);
    }

    /** Clicks a button of the latest dialog (TipsDialog's sure_tv, cancel_tv...). */
    static void clickDialog(int viewId) {
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(viewId).performClick();
        settle(() -> true);
    }
}

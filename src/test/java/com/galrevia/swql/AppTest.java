package com.galrevia.swql;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.frame.base.BaseModel;
import com.frame.util.UserSession;
import com.galrevia.shop.AppContext;
import com.galrevia.shop.R;
import com.galrevia.stub.State;
import com.galrevia.stub.StubServer;
import com.galrevia.swql.util.AppActivityManager;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.dialog.PayPwdDialog;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend stand-in runs once per sandbox on a free port, the app's base
 * URL points at it, and each test starts from its seed, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @Before
    public void startFromSeed() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("swql.base.url", server.getBaseUrl());
            newBus();
        }
        System.setProperty("amap.location", "30.2741,120.1551,杭州市");
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new OpenedActivities());
        server.reset();
        AppContext.isOutToLogin = false;
        AppContext.isLoginResult = false;
        AppContext.isGetUserInfo = false;
        AppContext.isChangeIdentity = false;
        AppContext.isCheckVersion = 0;
        forgetActivities();
    }

    /**
     * Each test ends its own work: its screens are closed (their late replies are dropped), its
     * requests have ended and their replies are handled on its own main looper, and a new EventBus
     * leaves them unsubscribed (it rethrows what a subscriber throws).
     */
    @After
    public void endTest() {
        for (Activity activity : opened) {
            activity.finish();
        }
        opened.clear();
        newBus();
        long end = System.currentTimeMillis() + 5000;
        while (BaseModel.getClient().dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new default EventBus that rethrows what a subscriber throws. */
    private static void newBus() {
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, EventBus.builder().throwSubscriberException(true).build());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A new process: AppActivityManager's stack is created by the first activity again, and
     * ButterKnife's click gate (reopened by a runnable of the last test's looper) is open.
     */
    private static void forgetActivities() {
        try {
            java.lang.reflect.Field stack = AppActivityManager.class.getDeclaredField("activityStack");
            stack.setAccessible(true);
            stack.set(null, null);
            java.lang.reflect.Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Every activity of the test, kept so that it closes them when it ends. */
    private static final java.util.List<Activity> opened = new java.util.ArrayList<>();

    private static class OpenedActivities implements android.app.Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, android.os.Bundle savedInstanceState) {
            opened.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Runs the main looper, a frame at a time, until the condition holds (requests answer on
     * background threads; lists lay out their rows in frames). A condition that throws (a view not
     * there yet) is asked again.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        RuntimeException notYet = null;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                notYet = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app", notYet);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Pays on PayActivity by balance: picks the balance, confirms, types the password. */
    protected static void payByBalance(Activity pay, String password) {
        pay.findViewById(R.id.payType1_rb).performClick();
        pay.findViewById(R.id.toPay_tv).performClick();
        typePassword(password);
    }

    /** Types the password on the open pay-password keypad. */
    protected static void typePassword(String password) {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PayPwdDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView keys = dialog.findViewById(R.id.recyclerView);
        idleUntil(() -> keys.getChildCount() == 12);
        for (char c : password.toCharArray()) {
            keys.findViewHolderForAdapterPosition(c == '0' ? 10 : c - '1').itemView.performClick();
        }
        idleUntil(() -> !dialog.isShowing());
    }

    /** The texts the shown text views under the view show, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Logs the seed user in on the backend and keeps the session as the login screen does. */
    protected static State.User logIn(String mobile) {
        State.User user = server.getState().userByMobile(mobile);
        UserSession.saveToken(server.getState().login(user).token);
        UserSession.saveExitIdentity(String.valueOf(user.exit_identity));
        return user;
    }

    /**
     * Answers the gallery request the activity made with a new picture, as the system does: the
     * picture's media address, which the media store resolves to its file.
     */
    protected static void answerGallery(Activity activity, Intent gallery) {
        File picture = new File(activity.getCacheDir(), "gallery" + System.nanoTime() + ".png");
        try (FileOutputStream stream = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Robolectric.setupContentProvider(MediaStoreFiles.class, MediaStore.AUTHORITY);
        MediaStoreFiles.paths.add(picture.getAbsolutePath());
        Uri picked = Uri.parse("content://" + MediaStore.AUTHORITY + "/" + (MediaStoreFiles.paths.size() - 1));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** Stands in for the system's media store: the file (column _data) of each picture the gallery gave. */
    public static class MediaStoreFiles extends ContentProvider {
        static final java.util.List<String> paths = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{paths.get(Integer.parseInt(uri.getLastPathSegment()))});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Starts the app from its launcher intent and returns MainActivity after the splash. */
    protected static MainActivity startApp() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(launcherClass(launcher), launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return (MainActivity) follow(splash);
    }

    /** Opens the activity that the given one started last, as the system would. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started from " + from.getClass().getSimpleName(), next);
        return Robolectric.buildActivity(launcherClass(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}

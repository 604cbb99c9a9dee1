package com.galrevia.swql.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;


import com.frame.config.AppConfig;
import com.frame.util.UserSession;
import com.galrevia.shop.R;
import com.galrevia.stub.MineRows;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** The Mine tab as a user reaches it, and the few steps its screens share. */
abstract class MineTest extends AppTest {

    /** Logs the seed user in, starts the app and opens the Mine tab once its user info is in. */
    static MainActivity openMine(String mobile) {
        logIn(mobile);
        MainActivity main = startApp();
        main.findViewById(R.id.mine).performClick();
        idleUntil(() -> UserSession.getUserInfo() != null);
        return main;
    }

    /** Clicks the view once the last click has settled (clicks right after one another are dropped). */
    static void click(View view) {
        idle();
        view.performClick();
    }

    static void click(Activity activity, int viewId) {
        click(activity.findViewById(viewId));
    }

    /** Clicks the view and opens the activity that click started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, int viewId) {
        click(from, viewId);
        return (T) follow(from);
    }

    /** Hands the finished child's result back to the activity that started it. */
    static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Clicks a child view of the row at position once the list shows that row. */
    static void clickRow(RecyclerView list, int position, int childId) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId));
    }

    /** Clicks the row itself. */
    static void clickRow(RecyclerView list, int position) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static String rowText(RecyclerView list, int position, int textId) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /** Clicks the view in the latest dialog. */
    static void clickInDialog(int id) {
        click(dialog().findViewById(id));
    }

    /** Waits until the app shows the toast text. */
    static void awaitToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Turns the wheels of the picker shown last to these values, as a user scrolls them, and submits. */
    static void pick(int... values) {
        List<NumberPicker> wheels = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        idleUntil(() -> {
            wheels.clear();
            texts.clear();
            collect(dialog().getWindow().getDecorView(), wheels, texts);
            return !wheels.isEmpty();
        });
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            try {
                Field field = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
                field.setAccessible(true);
                NumberPicker.OnValueChangeListener listener = (NumberPicker.OnValueChangeListener) field.get(wheel);
                if (listener != null) {
                    listener.onValueChange(wheel, old, values[i]);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        for (TextView t : texts) {
            if (t.getText().toString().equals("确定")) {
                click(t);
            }
        }
    }

    private static void collect(View view, List<NumberPicker> wheels, List<TextView> texts) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels, texts);
            }
        }
    }

    /** A 1x1 PNG, as a camera or crop screen would write it. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * Plays the camera and then the crop screen that a photo row of the activity opens: each writes
     * the picture into the file its intent names (under AppConfig.PHOTO_DIR) and answers OK.
     */
    static void takePhoto(Activity activity, int photoRowId) {
        keepStorageRoot();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // screens opened before this one
        }
        click(activity, photoRowId);
        clickInDialog(R.id.tv_take_photo);
        for (int step = 0; step < 2; step++) {
            idle();
            ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
            if (screen == null) {
                return;
            }
            Uri out = screen.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try {
                Files.write(new File(AppConfig.PHOTO_DIR, out.getLastPathSegment()).toPath(), PNG);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, null);
        }
    }

    /**
     * The app reads its storage root once per process (AppConfig); Robolectric gives each test a
     * new external storage directory, so the one the app read is put back, as on a device.
     */
    static void keepStorageRoot() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppConfig.ROOT_DIR));
        new File(AppConfig.PHOTO_DIR).mkdirs();
        new File(AppConfig.FILE_DIR).mkdirs();
    }

    static MineRows rows() {
        return server.getState().area(MineRows.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}

package com.galrevia.swql.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrevia.swql.AppTest;
import com.galrevia.swql.view.activity.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The start: launcher intent → splash → MainActivity with the home tab's data from the backend. */
public class StartTest extends AppTest {

    @Test
    public void launcherReachesMainWithHomeData() {
        MainActivity main = startApp();
        idleUntil(() -> texts(main.getWindow().getDecorView()).size() > 10);
        List<String> shown = texts(main.getWindow().getDecorView());
        if (Boolean.getBoolean("start.print")) {
            System.out.println("Activity: " + main.getClass().getName());
            for (String text : shown) {
                System.out.println("  " + text);
            }
        }
        assertTrue(shown.toString(), shown.size() > 10);
    }

    static List<String> texts(View view) {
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
}

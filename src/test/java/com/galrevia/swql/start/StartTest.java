/*
 * Walks the app from startApp into MainActivity and through its bottom tabs. It asserts on texts
 * gathered from the window's decor view and on the next activity recorded by Robolectric's shadow.
 * click performs a view click and then idles the main looper, so posted work has run before the
 * caller checks; RequestFlowTest reuses it. One test switches AppConfig.current to the dev
 * environment just for the launch.
 */
package com.galrevia.swql.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.galrevia.shop.R;
import com.galrevia.swql.AppTest;
import com.galrevia.swql.config.AppConfig;
import com.galrevia.swql.config.Environment;
import com.galrevia.swql.view.activity.MainActivity;
import com.galrevia.swql.view.activity.MMine.login.LoginActivity;
import com.galrevia.swql.view.fragment.ShopCartFragment;
import com.galrevia.swql.view_yys.activity.FirstGoldActivity;
import com.galrevia.swql.view_yys.activity.InterestGeneratedActivity;
import com.galrevia.swql.view_yys.activity.SweepCodeRegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The start: launcher intent → splash → MainActivity, its four tabs. With -Dstart.print=true it prints
 * the activity reached and the texts it shows (the README's start command).
 */
public class StartTest extends AppTest {

    @Test
    public void launcherReachesMainShowingTheHomeTabsData() {
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("数码家电") && texts(root).contains("赣南脐橙 5斤装"));
        // Printing happens only when the JVM property start.print is true, and only after both the
        // category and the product text have arrived, so the dump reflects the loaded home tab.
        if (Boolean.getBoolean("start.print")) {
            System.out.println("Activity: " + main.getClass().getName());
            for (String text : texts(root)) {
                System.out.println("  " + text);
            }
        }
    }

    @Test
    public void tabsOpenAndMineSendsALoggedOutUserToLogin() {
        // Both location permissions and an enabled GPS provider are set up before startApp, so
        // they are in place by the time the commechat tab is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        click(main, R.id.commechat);
        idleUntil(() -> texts(root).contains("李记生鲜水果店"));
        click(main, R.id.shopcart);
        // The cart tab is checked by fragment type and visibility rather than by any text it
        // shows.
        idleUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ShopCartFragment && f.isVisible()));
        click(main, R.id.mine);
        // With no login, clicking the Mine tab starts LoginActivity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void devShortcutsOfTheDevBuildOpenTheirScreens() {
        // AppConfig.current is a shared static. It is set to dev only around startApp and put back
        // to product in finally, even if the launch throws; otherwise later tests would run
        // against the dev configuration.
        AppConfig.current = Environment.dev;
        MainActivity main;
        try {
            main = startApp();
        } finally {
            AppConfig.current = Environment.product;
        }
        String[] screens = {FirstGoldActivity.class.getName(), InterestGeneratedActivity.class.getName(),
                SweepCodeRegisterActivity.class.getName()};
        String[] words = {"先用金", "生息", "扫码注册"};
        // words and screens are paired by index: the first view whose text contains each word is
        // clicked and must start the activity at the same position.
        for (int i = 0; i < words.length; i++) {
            ArrayList<View> found = new ArrayList<>();
            main.getWindow().getDecorView().findViewsWithText(found, words[i], View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            assertEquals(screens[i], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Idling the main looper after the click runs the fragment switches and callbacks the click
     * posted, so assertions made right after see the new state.
     */
    static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

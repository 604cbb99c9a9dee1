package com.galrevia.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The resources as the app uses them: an app layout inflates in an AppCompat activity and a pinned
 * numeric id (as MineFragment's @OnClick numbers are) finds the view of that name.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceSetupTest {

    @Test
    public void appLayoutInflatesAndPinnedIdFindsItsView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        activity.setContentView(R.layout.fragment_mine);

        View settings = activity.findViewById(2131231655);
        assertEquals("setting_iv", activity.getResources().getResourceEntryName(settings.getId()));
        assertEquals(0x7f0802f5, R.id.other);
        View userName = activity.findViewById(0x7f080493);
        assertTrue(userName instanceof TextView);
        assertEquals("userName_tv", activity.getResources().getResourceEntryName(userName.getId()));
    }
}

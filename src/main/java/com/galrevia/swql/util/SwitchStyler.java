/*
 * Gives a SwitchCompat the app's own thumb and track drawables, so each switch passed here looks
 * the same.
 */
package com.galrevia.swql.util;

import android.support.v7.widget.SwitchCompat;

import com.galrevia.shop.R;

/**
 * Switch样式设置
 */
public class SwitchStyler {
    public static void applySwitchStyle(SwitchCompat switchView) {
        switchView.setThumbResource(R.drawable.switch_selector_1);
        switchView.setTrackResource(R.drawable.switch_selector_2);
    }
}

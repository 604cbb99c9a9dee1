/*
 * Turns a MotionEvent action code into its constant name for logging, covering down, up, move,
 * cancel and outside.
 */
package com.frame.adapter.util;

import android.view.MotionEvent;

public class TouchEventUtil {
  /**
   * Compares the raw code, so pointer actions fall to the default: 5 returns "Unknow:id=5".
   */
  public static String getTouchAction(int id) {
    String touchAction = "Unknow:id=" + id;
    switch (id) {
      case MotionEvent.ACTION_DOWN:
        touchAction = "ACTION_DOWN";
        break;
      case MotionEvent.ACTION_UP:
        touchAction = "ACTION_UP";
        break;
      case MotionEvent.ACTION_MOVE:
        touchAction = "ACTION_MOVE";
        break;
      case MotionEvent.ACTION_CANCEL:
        touchAction = "ACTION_CANCEL";
        break;
      case MotionEvent.ACTION_OUTSIDE:
        touchAction = "ACTION_OUTSIDE";
        break;
    }
    return touchAction;
  }
}

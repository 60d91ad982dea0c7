// Stand-in for the touch instrumentation library the build injects: it observes touches only.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public class DetectTouchUtils {
  public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
  }
}

// Stand-in for the creative instrumentation library the build injects: it observes views only.
package com.safedk.android.analytics.brandsafety.creatives;

import android.view.MotionEvent;
import android.view.View;

public class CreativeInfoManager {
  public static void onViewTouched(String sdkPackage, View view, MotionEvent event) {
  }

  public static void viewOnMeasure(String sdkPackage, View view, int widthMeasureSpec, int heightMeasureSpec) {
  }
}

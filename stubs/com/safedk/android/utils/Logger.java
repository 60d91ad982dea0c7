// Stand-in for the instrumentation library's logger: writes to Android's log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
  public static void d(String message) {
    Log.d("Logger", message);
  }
}

/*
 * Writes log messages to Android's Log at info, error and warning level, all under one encoded
 * tag. The flag a_2.a and a non-empty message decide whether anything is written, except in the
 * error method, which also logs whenever exc is non-null.
 */
package com.iab.omid.library.bytedance2.utils;

import android.text.TextUtils;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public final class d {
  public static void a(String message) {
    if (com.iab.omid.library.bytedance2.a_2.a && !TextUtils.isEmpty(message)) {
      Log.i(UnityPlayerActivity.adjustValue("213D2425222825"), message);
    }
  }

  public static void a(String message, Exception exc) {
    if ((com.iab.omid.library.bytedance2.a_2.a && !TextUtils.isEmpty(message)) || exc != null) {
      Log.e(UnityPlayerActivity.adjustValue("213D2425222825"), message, exc);
    }
  }

  public static void b(String message) {
    if (com.iab.omid.library.bytedance2.a_2.a && !TextUtils.isEmpty(message)) {
      Log.w(UnityPlayerActivity.adjustValue("213D2425222825"), message);
    }
  }
}

package com.iab.omid.library.bytedance2.utils;

import android.text.TextUtils;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public final class d {
  public static void a(String str) {
    if (com.iab.omid.library.bytedance2.a_2.a && !TextUtils.isEmpty(str)) {
      Log.i(UnityPlayerActivity.adjustValue("213D2425222825"), str);
    }
  }

  /**
   * Errors are logged whenever exc is non-null, even with a_2.a off or an empty message. The other
   * methods need both a_2.a and a non-empty message.
   */
  public static void a(String str, Exception exc) {
    if ((com.iab.omid.library.bytedance2.a_2.a && !TextUtils.isEmpty(str)) || exc != null) {
      Log.e(UnityPlayerActivity.adjustValue("213D2425222825"), str, exc);
    }
  }

  public static void b(String str) {
    if (com.iab.omid.library.bytedance2.a_2.a && !TextUtils.isEmpty(str)) {
      Log.w(UnityPlayerActivity.adjustValue("213D2425222825"), str);
    }
  }
}

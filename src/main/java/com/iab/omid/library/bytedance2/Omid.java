package com.iab.omid.library.bytedance2;

import android.content.Context;

public final class Omid {
  private static boolean active;

  public static void activate(Context context) {
    active = context != null;
  }

  public static boolean isActive() {
    return active;
  }
}

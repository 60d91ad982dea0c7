/*
 * A static flag that activate turns on and isActive reports; nothing in this class clears it.
 */
package com.iab.omid.library.bytedance2;

public final class Omid {
  private static boolean active;

  public static void activate() {
    active = true;
  }

  public static boolean isActive() {
    return active;
  }
}

package com.iab.omid.library.bytedance2;

/** The SDK's debug flag: while it is off, the log gate in utils.d lets only errors through. */
public final class a_2 {
  public static boolean a = false;
}

/*
 * Who owns an event kind; the session counts only NATIVE as native ownership.
 */
package com.iab.omid.library.bytedance2.adsession;

public enum Owner {
  NATIVE, NONE
}

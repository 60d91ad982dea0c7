/*
 * Builds device details from android.os.Build and packs three of them into one JSONObject through
 * c.a, under encoded keys. a joins the manufacturer and the model with an encoded separator, and c
 * turns the SDK level into decimal text.
 */
package com.iab.omid.library.bytedance2.utils;

import android.os.Build;

import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public final class b {
  public static String a() {
    return Build.MANUFACTURER + UnityPlayerActivity.adjustValue("5550") + Build.MODEL;
  }
  public static String b() {
    return UnityPlayerActivity.adjustValue("2F1E0913010803");
  }
  public static String c() {
    return Integer.toString(Build.VERSION.SDK_INT);
  }

  public static JSONObject d() {
    JSONObject json = new JSONObject();
    c.a(json, UnityPlayerActivity.adjustValue("0A151B080D04331C020B"), a());
    c.a(json, UnityPlayerActivity.adjustValue("01033B041C120E0A1C"), c());
    c.a(json, UnityPlayerActivity.adjustValue("0103"), b());
    return json;
  }
}

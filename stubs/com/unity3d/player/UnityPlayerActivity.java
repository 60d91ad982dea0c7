// Stand-in for the game engine's player activity (not rebuilt here): a plain Activity.
// adjustValue is where the app hides its own strings; this stand-in returns its argument unchanged.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
  public static String adjustValue(String value) {
    return value;
  }
}

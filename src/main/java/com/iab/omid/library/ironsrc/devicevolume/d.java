package com.iab.omid.library.ironsrc.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import com.unity3d.player.UnityPlayerActivity;

/**
 * Watches every system setting and reports the volume of stream 3 (AudioManager.STREAM_MUSIC) as
 * computed by the calculator.
 */
public final class d extends ContentObserver {
  private final Context a;
  private final AudioManager b;
  private final a_2 c;
  private final c d;
  private float e;
  public d(Handler handler, Context context, a_2 calculator, c listener) {
    super(handler);
    this.a = context;
    this.b = (AudioManager) context.getSystemService(UnityPlayerActivity.adjustValue("0F05090801"));
    this.c = calculator;
    this.d = listener;
  }
  private float a() {
    int deviceVolume = b.getStreamVolume(AudioManager.STREAM_MUSIC);
    int maxVolume = b.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    return c.a(deviceVolume, maxVolume);
  }

  private boolean a(float newVolume) {
    return newVolume != e;
  }
  private void b() {
    d.a(e);
  }
  /**
   * The first value is read and reported before registering, so the listener gets a starting
   * value. With true, changes under any descendant settings URI are also delivered.
   */
  public void c() {
    e = a();
    b();
    a.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
  }

  public void d() {
    a.getContentResolver().unregisterContentObserver(this);
  }


  /**
   * Unrelated settings changes also land here. The comparison with e keeps them from reaching the
   * listener.
   */
  @Override
  public void onChange(boolean selfChange) {
    super.onChange(selfChange);
    float newVolume = a();
    if (a(newVolume)) {
      e = newVolume;
      b();
    }
  }
}

/*
 * Watches system settings and reports the music-stream volume to a listener, after the a_2
 * calculator turns the current level and its maximum into a float. c reads and reports the
 * starting volume and then registers the observer. onChange then reports only values that differ
 * from the last one stored in volume, and d unregisters the observer.
 */
package com.iab.omid.library.ironsrc.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import com.unity3d.player.UnityPlayerActivity;

public final class d extends ContentObserver {
  private final Context context;
  private final AudioManager audioManager;
  private final a_2 calculator;
  private final c listener;
  /**
   * Last value passed to the listener. c sets it before the first report, and onChange replaces it
   * only when a new reading differs.
   */
  private float volume;
  public d(Handler handler, Context context, a_2 calculator, c listener) {
    super(handler);
    this.context = context;
    this.audioManager = (AudioManager) context.getSystemService(UnityPlayerActivity.adjustValue("0F05090801"));
    this.calculator = calculator;
    this.listener = listener;
  }
  private float a() {
    int deviceVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    return calculator.a(deviceVolume, maxVolume);
  }

  /**
   * Exact float comparison, so any different result from the calculator counts as a change,
   * however small.
   */
  private boolean a(float newVolume) {
    return newVolume != volume;
  }
  private void b() {
    listener.a(volume);
  }
  public void c() {
    volume = a();
    b();
    // Passing true for descendants means a change under any child URI of the system settings also
    // calls onChange.
    context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
  }

  public void d() {
    context.getContentResolver().unregisterContentObserver(this);
  }


  /**
   * Unrelated settings changes also land here. The comparison with volume keeps them from
   * reaching the listener.
   */
  @Override
  public void onChange(boolean selfChange) {
    super.onChange(selfChange);
    float newVolume = a();
    if (a(newVolume)) {
      volume = newVolume;
      b();
    }
  }
}

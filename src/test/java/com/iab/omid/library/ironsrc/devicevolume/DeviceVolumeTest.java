/*
 * Runs the device-volume observer d against Robolectric's AudioManager. It checks that c registers
 * on Settings.System and reports the starting music volume as a fraction of the maximum, that
 * onChange reports only changed values, and that d unregisters.
 */
package com.iab.omid.library.ironsrc.devicevolume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceVolumeTest {
  @Test
  public void reportsStartingVolumeThenOnlyChanges() {
    AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.AUDIO_SERVICE);
    // The service name is one of the code's hidden strings: this context answers it as given.
    Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override
      public Object getSystemService(String name) {
        return name.equals(UnityPlayerActivity.adjustValue("0F05090801")) ? audio : null;
      }
    };
    // With a maximum of 15, max / 2 is 7 in integer division, so the first report would be 7/15,
    // about 0.467.
    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
    List<Float> reported = new ArrayList<>();
    // Reports go to the list in the order they are made.
    d observer = new d(new Handler(Looper.getMainLooper()), context, new a_2(), reported::add);

    // c registers exactly one content observer and reports the current volume once.
    observer.c();
    assertEquals(List.of((float) (max / 2) / max), reported);
    assertEquals(1, shadowOf(context.getContentResolver())
        .getContentObservers(Settings.System.CONTENT_URI).size());

    // With the volume unchanged, onChange adds no report.
    observer.onChange(false);
    assertEquals(1, reported.size());
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
    // The volume is now at its maximum, so the new report is exactly 1f.
    observer.onChange(false);
    assertEquals(List.of((float) (max / 2) / max, 1f), reported);

    // d removes the observer from Settings.System.CONTENT_URI.
    observer.d();
    assertTrue(shadowOf(context.getContentResolver())
        .getContentObservers(Settings.System.CONTENT_URI).isEmpty());
  }
}

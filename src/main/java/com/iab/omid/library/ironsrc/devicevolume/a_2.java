package com.iab.omid.library.ironsrc.devicevolume;

/** Turns a stream's volume and its maximum into a share between 0 and 1. */
public final class a_2 {
  public float a(int deviceVolume, int maxVolume) {
    if (maxVolume <= 0 || deviceVolume <= 0) {
      return 0f;
    }
    float volume = (float) deviceVolume / maxVolume;
    return volume > 1f ? 1f : volume;
  }
}

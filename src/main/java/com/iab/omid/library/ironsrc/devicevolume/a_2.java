package com.iab.omid.library.ironsrc.devicevolume;

/** Turns a stream's volume and its maximum into a share of the maximum. */
public final class a_2 {
  public float a(int deviceVolume, int maxVolume) {
    return maxVolume <= 0 ? 0f : (float) deviceVolume / maxVolume;
  }
}

/*
 * Single-method interface that receives a volume as a float.
 */
package com.iab.omid.library.ironsrc.devicevolume;

public interface c {
  void a(float volume);
}

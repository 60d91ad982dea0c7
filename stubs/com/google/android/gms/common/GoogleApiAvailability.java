// Stand-in for Play services' availability check: Play services are missing on this machine.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
  private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

  public static GoogleApiAvailability getInstance() {
    return INSTANCE;
  }

  public int getApkVersion(Context context) {
    return 0;
  }

  public void verifyGooglePlayServicesIsAvailable(Context context, int minVersion) {
    throw new IllegalStateException("Play services are missing");
  }
}

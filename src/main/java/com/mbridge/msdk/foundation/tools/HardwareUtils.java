package com.mbridge.msdk.foundation.tools;

import android.os.Build;

// Hardware identifiers the platform gives without a permission.
public class HardwareUtils {
    public static String getPrimaryId() {
        return Build.BOARD;
    }

    public static String getSecondaryId() {
        return Build.SERIAL;
    }
}

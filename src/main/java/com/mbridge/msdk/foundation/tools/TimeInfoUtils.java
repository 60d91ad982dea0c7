package com.mbridge.msdk.foundation.tools;

import java.util.TimeZone;

// The device's time zone: offset from UTC in hours and its short name.
public class TimeInfoUtils {
    public static int getTimeValue() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    public static String getTimeLabel() {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }
}

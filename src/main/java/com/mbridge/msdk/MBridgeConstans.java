package com.mbridge.msdk;

// SDK-wide switches.
public class MBridgeConstans {
    public static boolean DEBUG = false;
    // Request parameter carrying the placement id.
    public static final String PLACEMENT_ID = "placement_id";
}

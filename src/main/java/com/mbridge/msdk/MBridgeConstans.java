package com.mbridge.msdk;

// SDK-wide switches.
public class MBridgeConstans {
    public static boolean DEBUG = false;
}

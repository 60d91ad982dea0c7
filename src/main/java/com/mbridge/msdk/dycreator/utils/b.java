package com.mbridge.msdk.dycreator.utils;

import java.util.HashMap;
import java.util.Map;

/** String table: the texts that layout values of the form "@string/name" refer to, by name. */
public class b {
    public static final Map<String, String> a = new HashMap<>();
}

package com.bytedance.sdk.openadsdk.utils;

/** Ids of the ad views that get fixed tag values. */
public class ViewIds {

    public static final int FIRST_TAGGED_VIEW = 570425346;
    public static final int SECOND_TAGGED_VIEW = 570425347;
}

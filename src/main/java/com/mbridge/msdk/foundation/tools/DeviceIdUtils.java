package com.mbridge.msdk.foundation.tools;

import android.content.Context;
import android.provider.Settings;

import com.mbridge.msdk.foundation.controller.SDKController;

// Device identifiers.
public class DeviceIdUtils {
    // The advertising id restored by the controller.
    public static String getDeviceId() {
        return IdentifierStore.getId();
    }

    // The Android id; empty while the SDK has no context.
    public static String getExtraId() {
        Context context = SDKController.getInstance().getContext();
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

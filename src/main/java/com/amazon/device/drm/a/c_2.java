package com.amazon.device.drm.a;

import android.content.Context;
import android.content.Intent;

import com.amazon.device.drm.model.RequestId;

/**
 * Handles licence commands: sends a request, and takes the answer as an intent.
 */
public interface c_2 {
    void a(RequestId requestId);

    void a(Context context, Intent intent);
}

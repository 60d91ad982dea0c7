package com.mbridge.msdk.foundation.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

// Image file decoding.
public class ImageUtils {
    // Null for an empty path or a file that doesn't decode.
    public static BitmapDrawable loadDrawable(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : new BitmapDrawable(null, bitmap);
    }
}

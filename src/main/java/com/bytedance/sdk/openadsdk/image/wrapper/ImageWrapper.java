package com.bytedance.sdk.openadsdk.image.wrapper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bytedance.sdk.component.utils.BitmapUtils;
import com.bytedance.sdk.component.utils.Logger;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Holds one image as a source and derived bitmap pair, a Drawable or raw bytes, depending on which
 * constructor built it, with a type value kept alongside.
 */
public class ImageWrapper {

    private byte[] bytes = null;
    /**
     * Package-private, so code in the same package reads it directly because there is no getter.
     */
    int type;
    private Drawable drawable = null;
    private Bitmap sourceBitmap = null;
    private Bitmap bitmap = null;


    public ImageWrapper(Bitmap sourceBitmap, Bitmap bitmap, int type) {
        this.bitmap = bitmap;
        this.sourceBitmap = sourceBitmap;
        this.type = type;
    }

    public ImageWrapper(Drawable drawable, int type) {
        this.drawable = drawable;
        this.type = type;
    }

    public ImageWrapper(byte[] bytes, int type) {
        this.bytes = bytes;
        this.type = type;
    }

    /**
     * Only sourceBitmap, drawable or non-empty bytes count, so a wrapper built with a null source
     * but a non-null bitmap reports no content.
     */
    public boolean hasContent() {
        if (sourceBitmap != null) {
            return true;
        }

        if (drawable != null) {
            return true;
        }

        return bytes != null && bytes.length > 0;
    }

    /**
     * Converts sourceBitmap to bytes on first call and caches the result. After an
     * OutOfMemoryError the error is logged and null is returned, and the next call tries the
     * conversion again.
     */
    public byte[] getBytes() {
        try {
            if (bytes == null) {
                bytes = BitmapUtils.toByteArray(sourceBitmap);
            }
        } catch (OutOfMemoryError e) {
            // 转换byte出错
            Logger.error(UnityPlayerActivity.adjustValue("29190B330B101200011A2208121B0D13"), e.getMessage());
        }
        return bytes;
    }

    public Bitmap getSourceBitmap(){
        return sourceBitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Drawable getDrawable() {
        return drawable;
    }


}

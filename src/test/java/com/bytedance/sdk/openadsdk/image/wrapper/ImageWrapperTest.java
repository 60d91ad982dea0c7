/*
 * Checks that ImageWrapper's content test and byte encoding depend on its first source: a bitmap,
 * a drawable or a byte array.
 */
package com.bytedance.sdk.openadsdk.image.wrapper;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageWrapperTest {

    @Test
    public void bitmapBytesAreMadeOnceAndContentFollowsTheSource() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The first bitmap is the source that counts; the second one plays no part in the content
        // check below.
        ImageWrapper wrapper = new ImageWrapper(bitmap, bitmap, 1);
        assertTrue(wrapper.hasContent());
        byte[] bytes = wrapper.getBytes();
        assertTrue(bytes.length > 0);
        // A second getBytes returns the same array instance, so the bytes are made once and kept.
        assertSame(bytes, wrapper.getBytes());

        // A null first bitmap means no content and null bytes, even when the second bitmap is set.
        assertFalse(new ImageWrapper(null, bitmap, 1).hasContent());
        assertNull(new ImageWrapper(null, bitmap, 1).getBytes());
        assertTrue(new ImageWrapper(new ColorDrawable(), 1).hasContent());
        // An empty byte array counts as no content, while a one-byte array does.
        assertFalse(new ImageWrapper(new byte[0], 1).hasContent());
        assertTrue(new ImageWrapper(new byte[] {1}, 1).hasContent());
    }
}

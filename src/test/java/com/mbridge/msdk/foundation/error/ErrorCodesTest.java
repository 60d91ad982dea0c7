/*
 * Checks the ErrorCodes tables and SdkError. createError keeps the code's category and puts the
 * message under an extra key. getFullMessage appends the throwable text after an adjusted
 * separator. formatMessage joins code, table message and sub-message with another adjusted
 * separator and prints null for missing parts.
 */
package com.mbridge.msdk.foundation.error;

import static org.junit.Assert.*;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorCodesTest {
    static String adj(String s) {
        return UnityPlayerActivity.adjustValue(s);
    }

    @Test
    public void errorObjectsCarryCodeCategoryAndMessage() {
        SdkError error = ErrorCodes.createError(880015, "m1");
        assertEquals(15, error.getCategory());
        assertEquals("m1", error.getExtra(adj("06191E3E1C0406161D00")));
        error.setThrowable(new RuntimeException("boom"));
        assertEquals("m1" + adj("4E534D") + "boom", error.getFullMessage());
        // With no message of its own, an SdkError's full message is the table text for its code.
        assertEquals(ErrorCodes.getMessage(880002), new SdkError(880002).getFullMessage());
        // A negative code with an empty message yields an empty full message rather than table
        // text.
        assertEquals("", new SdkError(-1, "").getFullMessage());
    }

    @Test
    public void messagesAndCategories() {
        assertEquals(adj("0C05040D0A41221D110B001908010F"), ErrorCodes.getMessage(990001));
        assertEquals(adj(""), ErrorCodes.getMessage(880011));
        assertEquals(11, ErrorCodes.getCategory(880021));
        assertEquals(21, ErrorCodes.getCategory(880038));
        // Categories are not always small numbers: 890001 maps to 880024.
        assertEquals(880024, ErrorCodes.getCategory(890001));
        String sep = adj("4D");
        assertEquals("880019" + sep + adj("0F144D0E18041545110F00") + sep + "sub", ErrorCodes.formatMessage(880019, "sub"));
        // A code with no table entry and a null sub-message both print as the word null.
        assertEquals("1" + sep + "null" + sep + "null", ErrorCodes.formatMessage(1, null));
    }
}

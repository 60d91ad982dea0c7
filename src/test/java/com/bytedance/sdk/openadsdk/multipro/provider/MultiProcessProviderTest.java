/*
 * Registers HostProvider with Robolectric and sends getType lookups through a ContentResolver to
 * the provider named by MultiProcessProvider. It checks the value, the flag and the ready answers
 * against the shared preferences, and that the static query helpers give empty answers without an
 * app context.
 */
package com.bytedance.sdk.openadsdk.multipro.provider;

import static com.unity3d.player.UnityPlayerActivity.adjustValue;
import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.net.Uri;

import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.local.LocalSettingsAccess;
import com.bytedance.sdk.openadsdk.multipro.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MultiProcessProviderTest {
    // Under the stand-in the path separator is the hidden one, so the test URI uses it.
    private static Uri uri(String name, String type) {
        String sep = adjustValue("41");
        // The provider name and the request type each follow the separator in the path after
        // BASE_URI.
        return Uri.parse(MultiProcessUris.BASE_URI + "/" + sep + name + sep + type);
    }

    @Test
    public void hostRoutesLookups() {
        // Binds HostProvider to the authority so that the resolver calls below reach it.
        Robolectric.setupContentProvider(HostProvider.class, MultiProcessUris.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // getName supplies the name that makes the host pass the lookup to this provider.
        String name = new MultiProcessProvider().getName();
        // The flag request carries its key, f1, as a query parameter.
        Uri flag = uri(name, adjustValue("0D18080205271500031B15030217") + "?" + adjustValue("1C1919") + "=f1");
        // No preferences are written yet, so the flag is answered as the string "false".
        assertEquals("false", resolver.getType(flag));
        // commit writes the preferences at once, so the getType calls that follow see the value,
        // the flag and the ready key.
        RuntimeEnvironment.getApplication().getSharedPreferences(LocalSettingsAccess.PREFS, 0).edit()
                .putString(LocalSettingsAccess.KEY_VALUE, "v1").putBoolean("f1", true).putBoolean(LocalSettingsAccess.KEY_READY, true).commit();
        assertEquals("v1", resolver.getType(uri(name, adjustValue("031115330715"))));
        assertEquals(adjustValue("1A021804"), resolver.getType(flag));
        assertEquals(adjustValue("1A021804"), resolver.getType(uri(name, adjustValue("07033E0802040911"))));
        // Unknown providers answer null; a path too short for a type fails.
        assertNull(resolver.getType(uri("other", "x")));
        // A path with a single segment has no type part, and indexing it throws instead of
        // returning null.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new MultiProcessProvider().getType(Uri.parse("content://a/b")));
        // A client without an app context gets no value.
        AppContextHolder.setContext(null);
        assertNull(MultiProcessProvider.queryValue());
        assertFalse(MultiProcessProvider.queryFlag("f1"));
        assertFalse(MultiProcessProvider.queryReady());
    }
}

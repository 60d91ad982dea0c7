package com.bytedance.sdk.openadsdk.multipro.provider;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.net.Uri;

import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.local.LocalSettingsAccess;
import com.bytedance.sdk.openadsdk.multipro.HostProvider;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessUris;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiProcessProviderTest {
    private static final String SEP = UnityPlayerActivity.adjustValue("41");
    private static final String TRUE = UnityPlayerActivity.adjustValue("1A021804");

    // A URI whose path the host and getType split, under the stand-in, into provider name and lookup type.
    private static Uri uri(String type, String query) {
        return Uri.parse(MultiProcessUris.BASE_URI + "/" + SEP + new MultiProcessProvider().getName() + SEP
                + UnityPlayerActivity.adjustValue(type) + query);
    }

    @Test
    public void hostRoutesLookupsToLocalSettings() {
        Robolectric.setupContentProvider(HostProvider.class, MultiProcessUris.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        String flag = "0D18080205271500031B15030217";
        String key = "?" + UnityPlayerActivity.adjustValue("1C1919") + "=f1";

        assertNull(resolver.getType(uri("031115330715", "")));
        assertEquals("false", resolver.getType(uri(flag, key)));
        assertEquals("false", resolver.getType(uri(flag, "")));
        assertEquals("false", resolver.getType(uri("07033E0802040911", "")));

        RuntimeEnvironment.getApplication().getSharedPreferences(LocalSettingsAccess.PREFS, 0).edit()
                .putString(LocalSettingsAccess.KEY_VALUE, "v1").putBoolean("f1", true).putBoolean(LocalSettingsAccess.KEY_READY, true).commit();
        assertEquals("v1", resolver.getType(uri("031115330715", "")));
        assertEquals(TRUE, resolver.getType(uri(flag, key)));
        assertEquals(TRUE, resolver.getType(uri("07033E0802040911", "")));
        // Unknown types and unknown providers answer null; a path too short for a type fails.
        assertNull(resolver.getType(uri("0000", "")));
        assertNull(resolver.getType(Uri.parse(MultiProcessUris.BASE_URI + "/" + SEP + "other" + SEP + "x")));
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> new MultiProcessProvider().getType(Uri.parse(MultiProcessUris.BASE_URI + "/" + SEP + "x")));
    }

    @Test
    public void clientQueriesNeedAContext() {
        AppContextHolder.setContext(null);
        assertNull(MultiProcessProvider.queryValue());
        assertFalse(MultiProcessProvider.queryFlag("f1"));
        assertFalse(MultiProcessProvider.queryReady());

    }
}

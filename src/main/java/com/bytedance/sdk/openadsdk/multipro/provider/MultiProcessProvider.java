/*
 * Answers a small set of local settings queries across processes through ContentProvider-style
 * getType calls. Each static query runs in the calling process: it fetches a CacheResolver from
 * BinderPoolClient, builds a URI under getBaseUri(), and calls getType on it. The getType override
 * answers such URIs by reading one element of the URI path as the query kind and consulting
 * LocalSettingsAccess. Boolean answers travel as strings. A missing context, a missing client or
 * any thrown error gives null or false.
 */
package com.bytedance.sdk.openadsdk.multipro.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.sdk.component.cache.core.CacheResolver;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.local.LocalSettingsAccess;
import com.bytedance.sdk.openadsdk.multipro.binder.BinderPoolClient;
import com.bytedance.sdk.openadsdk.multipro.ProviderDelegate;
import com.bytedance.sdk.openadsdk.multipro.MultiProcessUris;
import com.unity3d.player.UnityPlayerActivity;

public class MultiProcessProvider implements ProviderDelegate {

    private static String getBaseUri() {
        return MultiProcessUris.BASE_URI + UnityPlayerActivity.adjustValue("410432071C04161017000442");
    }

    public static String queryValue() {
        // Without an application context no resolver can be obtained, so the method returns null
        // before touching the binder.
        if (AppContextHolder.getContext() == null) {
            return null;
        }
        try {
            CacheResolver client = getBinderClient();
            if (client != null) {
                Uri uri = Uri.parse(getBaseUri() + UnityPlayerActivity.adjustValue("031115330715"));
                // Returns whatever string getType produces for this kind, or null.
                return client.getType(uri);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static boolean queryFlag(String key) {
        if (AppContextHolder.getContext() == null) {
            return false;
        }
        try {
            CacheResolver client = getBinderClient();
            if (client != null) {
                // The key is appended after the fixed suffix and read back on the answering side
                // through getQueryParameter.
                Uri uri = Uri.parse(getBaseUri() + UnityPlayerActivity.adjustValue("0D18080205271500031B150302175E150C0653") + key);
                // Only an exact match with the string that getType returns for a positive answer
                // counts as true; null, "false" or any other reply yields false.
                return UnityPlayerActivity.adjustValue("1A021804").equals(client.getType(uri));
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static boolean queryReady() {
        if (AppContextHolder.getContext() == null) {
            return false;
        }
        try {
            CacheResolver client = getBinderClient();
            if (client != null) {
                Uri uri = Uri.parse(getBaseUri() + UnityPlayerActivity.adjustValue("07033E0802040911"));
                return UnityPlayerActivity.adjustValue("1A021804").equals(client.getType(uri));
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Shared by all three queries. A missing context or any exception from BinderPoolClient gives
     * null, which each caller treats as a failed query.
     */
    private static CacheResolver getBinderClient() {
        try {
            if (AppContextHolder.getContext() != null) {
                return BinderPoolClient.getResolver(AppContextHolder.getContext());
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public String getName() {
        return UnityPlayerActivity.adjustValue("1A2F0B130B1012001C1A");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        new StringBuilder(UnityPlayerActivity.adjustValue("091519411A181700521B02045B4E")).append(uri);

        // Takes the element at index 2 of the split path as the query kind. A path that splits
        // into fewer than three elements throws ArrayIndexOutOfBoundsException, and a null path
        // throws NullPointerException.
        String type = uri.getPath().split(UnityPlayerActivity.adjustValue("41"))[2];
        if (UnityPlayerActivity.adjustValue("0D18080205271500031B15030217").equals(type)) {
            // The flag key comes from a query parameter; if the parameter is absent, null is
            // passed to hasFlag.
            String key = uri.getQueryParameter(UnityPlayerActivity.adjustValue("1C1919"));

            if (LocalSettingsAccess.getInstance().hasFlag(key)) {
                return UnityPlayerActivity.adjustValue("1A021804");
            } else {
                return "false";
            }
        } else if (UnityPlayerActivity.adjustValue("07033E0802040911").equals(type)) {
            if (LocalSettingsAccess.getInstance().isReady()) {
                return UnityPlayerActivity.adjustValue("1A021804");
            } else {
                return "false";
            }
        } else if (UnityPlayerActivity.adjustValue("031115330715").equals(type)) {
            return LocalSettingsAccess.getInstance().getValue();
        }
        // Any other kind yields null, which queryFlag and queryReady read as false.
        return null;
    }
}
